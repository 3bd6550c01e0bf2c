// Stand-in for the Minecraft server. args[0]: the plugins folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {

    public static void main(String[] args) throws Exception {
        Map<String, ?> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
        plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", (String) description.get("name"));
        plugin.onEnable();
        Map<String, ?> commands = (Map<String, ?>) description.get("commands");
        Player player = message -> System.out.println("[player] " + message);
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split("\\s+");
            String label = words[0].startsWith("/") ? words[0].substring(1) : "";
            // Matches only command names and ignores any aliases in plugin.yml, which Bukkit also
            // resolves.
            String name = commands.keySet().stream().filter(label::equalsIgnoreCase).findFirst().orElse(null);
            if (name == null) {
                player.sendMessage("Unknown command: " + words[0]);
            } else if (!plugin.onCommand(player, () -> name, label, Arrays.copyOfRange(words, 1, words.length))) {
                player.sendMessage(words[0]);
            }
        }
        plugin.onDisable();
    }
}
