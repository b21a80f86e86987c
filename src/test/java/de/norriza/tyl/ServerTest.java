/*
 * Shared base for the plug-in tests. start() prepares the plug-in folder, optionally writes
 * config.yml, builds a CraftServer and loads the plug-in into it. run() then feeds actions to that
 * server. Each test must call start() before run() or player(), because both use the server field
 * that start() sets.
 */
package de.norriza.tyl;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.craftbukkit.v1_21_R4.CraftServer;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.io.TempDir;

/**
 * Loads the plug-in into the stand-in server from its plugin.yml, with the given config lines if
 * any, and returns what console actions print.
 */
abstract class ServerTest {

    @TempDir
    Path dir;
    CraftServer server;

    void start(String... config) throws Exception {
        Path folder = Files.createDirectories(dir.resolve("plugins/TweakYourLife"));
        // The lines are joined with newlines into one YAML document, so each argument must be a
        // complete top-level entry such as "chatTime: true".
        if (config.length > 0)
            Files.writeString(folder.resolve("config.yml"), String.join("\n", config));
        server = new CraftServer(dir);
        server.load(getClass().getClassLoader());
    }

    String run(String... actions) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Output is captured by swapping System.out, since the server prints every message, drop,
        // sound and opened inventory there.
        System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
        try {
            for (String action : actions)
                server.run(action);
        } finally {
            // Restored in finally, so a throwing action cannot leave later output captured.
            System.setOut(out);
        }
        return printed.toString(StandardCharsets.UTF_8);
    }

    Player player(String name) {
        return server.players.get(name);
    }
}
