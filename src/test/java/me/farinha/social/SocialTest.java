/*
 * Runs the plugin end to end through StandInServer, feeding command lines on standard input and
 * checking the captured standard output. Each test gets a fresh TemporaryFolder as its plugins
 * folder, so no config is saved unless the test writes one first.
 */
package me.farinha.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.bukkit.plugin.java.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SocialTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private String run(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(input.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        StandInServer.main(new String[] {plugins.getRoot().getPath()});
        // Strips the [console] and [player] prefixes the stubs add, so the expected text holds
        // only the plugin's own messages.
        return out.toString("UTF-8").replaceAll("\\[[a-z]+\\] ", "");
    }

    @Test
    public void enableSavesConfigAndGreetsDisableSaysGoodbye() throws Exception {
        // Empty input ends the command loop at once, leaving only the enable and disable messages.
        assertEquals("§6[Social] §3Ativando o plugin\n§6[Social] §3Author:autorexemplo\n§6[Social] §3Desabilitando plugin\n"
                + "§6[Social] §3Author:autorexemplo\n", run(""));
        assertEquals(Files.readAllLines(Paths.get("src/main/resources/config.yml")),
                Files.readAllLines(plugins.getRoot().toPath().resolve("Social/config.yml")));
    }

    @Test
    public void singleCommandsAnswerWithSavedOrDefaultValues() throws Exception {
        // A saved config overrides the bundled Skype and Ts values, while the other commands keep
        // their bundled defaults.
        Files.write(plugins.newFolder("Social").toPath().resolve("config.yml"), "Skype: '&1s &2k'\nTs: '&3t'".getBytes());
        assertTrue(run("/skype\n/FACEBOOK\n/twiter\n/ts\n/site\n/raidcall\n").contains("§eSkype: §1s §2k\n§eFacebook: §afacebook\n"
                + "§eTwiter: §atwiter\nTs: §3t\n§eSite: §asite\n§eRaidCall:§araidcall\n"));
    }

    @Test
    public void redesSociaisSendsHeaderThenAllEntries() throws Exception {
        assertTrue(run("/redes-sociais\n").contains("§6Redes\n§eSkype: §askype\n§eFacebook: §afacebook\n"
                + "§eTwiter: §atwiter\n§eTs: §ats\n§eSite: §asite\n§eRaidCall: §araidcall\n"));
    }

    @Test
    public void comandosSociaisListsTheSevenCommands() throws Exception {
        // Seven matches split the output into eight pieces, hence the minus one.
        assertEquals(7, run("/comandos-sociais\n").split("Use: ").length - 1);
    }
}
