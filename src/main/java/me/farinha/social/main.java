/*
 * Bukkit plugin that answers chat commands with the server's social contact entries, read from its
 * config and with & color codes turned into the § sign the client renders. On enable it prepares
 * the config and announces itself on the console; on disable it announces shutdown. Each command
 * reads its value from the config at the moment it runs.
 */
package me.farinha.social;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {

    public final Logger logger = Logger.getLogger("Minecraft");
    public static main plugin;

    @Override
    public void onEnable() {

        // copyDefaults(true) merges keys from the bundled default config into the loaded one, so
        // keys missing from the server's file fall back to defaults; saveDefaultConfig writes
        // config.yml only when it is absent.
        getConfig().options().copyDefaults(true);
        saveDefaultConfig();

        ConsoleCommandSender s = Bukkit.getConsoleSender();

        s.sendMessage("§6[Social] §3Ativando o plugin");
        s.sendMessage("§6[Social] §3Author:autorexemplo");
    }

    @Override
    public void onDisable() {

        ConsoleCommandSender s = Bukkit.getConsoleSender();

        s.sendMessage("§6[Social] §3Desabilitando plugin");
        s.sendMessage("§6[Social] §3Author:autorexemplo");
    }

    /**
     * Dispatches on the registered command name, not the alias label, compared case-insensitively;
     * the names are distinct, so at most one branch runs. Returning true for every command stops
     * Bukkit from printing the usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (cmd.getName().equalsIgnoreCase("skype")) {

            // Config values may carry & codes, e.g. "&aexemplo" becomes "§aexemplo" and shows
            // green after the yellow label.
            sender.sendMessage("§eSkype: " + getConfig().getString("Skype").replaceAll("&", "§"));
        }

        if (cmd.getName().equalsIgnoreCase("facebook")) {

            sender.sendMessage("§eFacebook: " + getConfig().getString("Facebook").replaceAll("&", "§"));
        }

        if (cmd.getName().equalsIgnoreCase("twiter")) {

            sender.sendMessage("§eTwiter: " + getConfig().getString("Twiter").replaceAll("&", "§"));
        }

        if (cmd.getName().equalsIgnoreCase("ts")) {

            sender.sendMessage("Ts: " + getConfig().getString("Ts").replaceAll("&", "§"));
        }

        if (cmd.getName().equalsIgnoreCase("site")) {

            sender.sendMessage("§eSite: " + getConfig().getString("Site").replaceAll("&", "§"));
        }

        if (cmd.getName().equalsIgnoreCase("raidcall")) {

            // replace and replaceAll give the same result here because & is not a regex
            // metacharacter.
            sender.sendMessage("§eRaidCall:" + getConfig().getString("Raidcall").replace("&", "§"));
        }

        if (cmd.getName().equalsIgnoreCase("redes-sociais")) {

            // The PrefixGeral value is sent as a header, followed by every entry in the same order
            // as the single commands.
            sender.sendMessage(getConfig().getString("PrefixGeral").replaceAll("&", "§"));
            sender.sendMessage("§eSkype: " + getConfig().getString("Skype").replaceAll("&", "§"));
            sender.sendMessage("§eFacebook: " + getConfig().getString("Facebook").replaceAll("&", "§"));
            sender.sendMessage("§eTwiter: " + getConfig().getString("Twiter").replaceAll("&", "§"));
            sender.sendMessage("§eTs: " + getConfig().getString("Ts").replaceAll("&", "§"));
            sender.sendMessage("§eSite: " + getConfig().getString("Site").replaceAll("&", "§"));
            sender.sendMessage("§eRaidCall: " + getConfig().getString("Raidcall").replace("&", "§"));
        }

        if (cmd.getName().equalsIgnoreCase("comandos-sociais")) {

            // This help list is fixed text and does not read the config.
            sender.sendMessage("§6Use: §b/skype §6para ver o skype do Servidor");
            sender.sendMessage("§6Use: §b/facebook §6para ver o facebook do Servidor");
            sender.sendMessage("§6Use: §b/twiter §6para ver o twiter do Servidor");
            sender.sendMessage("§6Use: §b/ts §6para ver o ts do Servidor");
            sender.sendMessage("§6Use: §b/site §6para ver o site do Servidor");
            sender.sendMessage("§6Use: §b/raidcall §6para ver o raidcall do Servidor");
            sender.sendMessage("§6Use: §b/redes-sociais §6para ver todas redes sociais do Servidor");
        }
        return true;
    }
}
