/*
 * Checks the ping, enderchest and invsee commands by running console actions on a server built by
 * start() and matching what they print. When an executor returns false, the server sends the
 * command's usage line, and the tests check for that line too.
 */
package de.norriza.tyl;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

class CommandsTest extends ServerTest {

    @Test
    void startWritesConfigAndPingAnswers() throws Exception {
        start();
        // No config lines are passed, so start() writes no config.yml, and this content can only
        // come from the plug-in's saveDefaultConfig.
        assertTrue(Files.readString(dir.resolve("plugins/TweakYourLife/config.yml")).contains("effectParticles: false"));
        // join A 42 gives A a ping of 42, which the reply shows as §642§7ms.
        assertTrue(run("join A 42", "cmd A ping").endsWith("[to A] §7[§aTweakYourLife§7] Ping: §642§7ms\n"));
        // An extra argument and a console sender both make the executor return false, so each gets
        // the usage line, here /ping.
        assertEquals("[to A] /ping\n[console] /ping\n", run("cmd A ping now", "cmd console ping"));
    }

    @Test
    void enderchestNeedsTheOptionAndACraftedEnderChest() throws Exception {
        start("remoteEnderchest: false");
        assertTrue(run("join A", "cmd A enderchest").endsWith("§cThis Feature is not enabled\n"));
        // A second start() overwrites config.yml in the same temp folder and builds a new server,
        // so the option is now on.
        start("remoteEnderchest: true");
        assertTrue(run("join A", "cmd A enderchest").endsWith("§cYou have to craft at least one enderchest\n"));
        // craft A ENDER_CHEST raises A's CRAFT_ITEM count for ender chests to 1, after which the
        // command opens A's ender chest.
        assertEquals("A opens A's ender chest []\n", run("craft A ENDER_CHEST", "cmd A enderchest"));
    }

    @Test
    void invseeOpensAReadOnlyInventoryUntilClosed() throws Exception {
        start();
        // The click is cancelled because invsee put B's inventory into OPEN_INVS before opening
        // it.
        assertTrue(run("join A", "join B", "cmd A invsee B", "click A").endsWith("A opens B's inventory []\nclick cancelled\n"));
        run("close A");
        // Closing fires InventoryCloseEvent, after which B's inventory must be gone from the list.
        assertFalse(TweakYourLife.OPEN_INVS.contains(player("B").getInventory()));
        assertEquals("[to A] /invsee <player>\n[to A] §7[§aTweakYourLife§7] §cThe player C is not online\n", run("cmd A invsee", "cmd A invsee C"));
    }
}
