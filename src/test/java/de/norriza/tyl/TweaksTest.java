/*
 * Checks each tweak's visible effect by running console actions and reading either the printed
 * lines or player fields such as list name, display name and effects. Some tests call start()
 * twice to compare the same option switched on and off.
 */
package de.norriza.tyl;

import static org.junit.jupiter.api.Assertions.*;

import org.bukkit.event.*;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

/**
 * Each tweak with only its own option on.
 */
class TweaksTest extends ServerTest {

    String listName() {
        return player("A").getPlayerListName();
    }

    @Test
    void chatTimePrefixesChatJoinAndQuit() throws Exception {
        start("chatTime: true");
        // Each of the three lines carries a §7[hh:mm:ss] prefix, so the regex repeats the group
        // three times; the clock time itself is not fixed.
        assertTrue(run("join A", "chat A hi", "quit A").matches("(§7\\[\\d\\d:\\d\\d:\\d\\d] (§eA joined the game|<A> hi|§eA left the game)\n){3}"));
        start("chatTime: false");
        // With the option off, the join message passes through unchanged.
        assertEquals("§eA joined the game\n", run("join A"));
    }

    @Test
    void deathCountRefreshesOneTickAfterDeath() throws Exception {
        start("deathCount: true");
        run("join A", "die A");
        // The server raises the DEATHS statistic only after the death event, so the name still
        // shows 0 right after dying; one tick later it reads 1.
        assertEquals("A §7[§c0§7]", listName());
        run("tick");
        assertEquals("A §7[§c1§7]", listName());
    }

    @Test
    void dimensionPrefixIsReplacedOnWorldChange() throws Exception {
        start("dimensionPrefix: true", "customPlayerListNames: {A: '[%PLAYER%]'}");
        run("join A");
        // In the overworld the §a+ prefix goes ahead of the custom list name [A].
        assertEquals("§a+§r[A]", listName());
        run("world A NETHER", "world A THE_END");
        // After two world changes only the End prefix §9+ is left, so each change replaces the
        // prefix rather than adding another.
        assertEquals("§9+§r[A]", listName());
    }

    @Test
    void invisibilityAloneLosesItsParticles() throws Exception {
        start("effectParticles: false");
        run("join A", "effect A SPEED 100", "effect A INVISIBILITY 200");
        // Effects keep insertion order, so the list reads SPEED then INVISIBILITY. The server asks
        // for particles on both, so the false on invisibility comes from the tweak.
        assertEquals("[true, false]", player("A").effects.values().stream().map(effect -> effect.hasParticles()).toList().toString());
    }

    @Test
    void customNamesReplacePlayerPlaceholder() throws Exception {
        start("customPlayerNames: {A: '§6%PLAYER%!'}", "customPlayerListNames: {A: '[%PLAYER%]'}");
        run("join A", "join B");
        // B has no entry in either map, so both of B's names stay plain.
        assertEquals("§6A! [A] B B", player("A").displayName + " " + listName() + " " + player("B").displayName + " " + player("B").getPlayerListName());
    }

    @Test
    void shulkerSwapMovesWhatFitsAndKeepsTheRest() throws Exception {
        start("shulkerSwap: true");
        // The chest gets 26 full stacks of stone and 60 diamonds, leaving room for 4 in its last
        // slot. The held blue shulker box holds 10, 64 and 6 diamonds, the last named Gem.
        run("join A", "block 2 64 0 CHEST" + " STONE:64".repeat(26) + " DIAMOND:60", "hold A BLUE_SHULKER_BOX DIAMOND:10 DIAMOND:64 DIAMOND:6:Gem");
        assertEquals("", run("left A 2 64 0"), "not sneaking");
        String swapped = run("sneak A true", "left A 2 64 0", "tick 20");
        // Only 4 diamonds fit. #3C44AA is BLUE's RGB, printed through the dust particle options.
        assertTrue(swapped.matches("(?s).*§a4 §7Items have been transferred to §9chest.*color=#3C44AA.*"), swapped);
        // What stays in the box is 64, 6 and the named 6: 4 of the first stack's 10 moved, and the
        // named stack is not merged with the plain one.
        assertTrue(player("A").getItemInHand().toString().endsWith("[DIAMOND x64, DIAMOND x6, DIAMOND x6 [Gem]]]]"));
        // With the chest now full nothing moves, and no transfer message is printed.
        assertEquals("[DIAMOND x64, DIAMOND x6, DIAMOND x6 [Gem]]\n", run("left A 2 64 0", "tick 20"), "full chest");
    }

    @Test
    void cropHarvestReplantsOnlyGrownCrops() throws Exception {
        start("simpleCropHarvest: true");
        // Age 6 is below WHEAT's grown age 7, so the right click does nothing. The left click on
        // grown wheat is ignored too: nothing prints between the join message and the show line,
        // and the block stays at age 7.
        assertTrue(run("join A", "block 1 64 1 WHEAT 6", "right A 1 64 1", "block 1 64 1 WHEAT 7", "left A 1 64 1", "show 1 64 1").endsWith("game\nWHEAT age 7\n"));
        String wheat = run("block 1 64 1 WHEAT 7", "right A 1 64 1", "show 1 64 1");
        // Only one seed is dropped, one fewer than the two in wheat's drop list, and the crop is
        // reset to age 0.
        assertTrue(wheat.matches("\\[drop] WHEAT x1 .*\n\\[drop] WHEAT_SEEDS x1 .*\n\\[sound] BLOCK_CROP_BREAK .*\nWHEAT age 0\n"), wheat);
        // Nether wart is grown at age 3 and its drop list holds 3, yet 2 are printed, again one
        // fewer, and it is reset to age 0.
        assertTrue(run("block 1 64 2 NETHER_WART 3", "right A 1 64 2", "show 1 64 2").matches("\\[drop] NETHER_WART x2 (?s).*NETHER_WART age 0\n"));
    }

    @Test
    void cancelledInteractsAreLeftAlone() throws Exception {
        start("simpleCropHarvest: true", "shulkerSwap: true");
        // Registered at LOWEST priority, so it runs before the tweaks' handlers and cancels each
        // interact first.
        server.pluginManager.registerEvents(new Listener() {
            @EventHandler(priority = EventPriority.LOWEST)
            public void deny(PlayerInteractEvent event) {
                event.setCancelled(true);
            }
        }, null);
        run("join A", "block 1 64 1 WHEAT 7", "block 2 64 0 CHEST", "hold A BLUE_SHULKER_BOX DIAMOND:1", "sneak A true");
        // Once the event is cancelled, neither the shulker swap nor the crop harvest prints
        // anything.
        assertEquals("", run("left A 2 64 0", "right A 1 64 1"));
    }

    @Test
    void sleepIndicatorOnlyWhileInBed() throws Exception {
        start("sleepIndicator: true");
        run("join A", "bed A NOT_POSSIBLE_NOW");
        // A refused bed entry leaves the list name unchanged.
        assertEquals("A", listName());
        run("bed A");
        assertEquals("A §7(§9Zzz...§7)", listName());
        run("wake A");
        // Leaving the bed removes the Zzz suffix again.
        assertEquals("A", listName());
    }
}
