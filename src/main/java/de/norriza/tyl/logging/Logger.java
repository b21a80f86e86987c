/*
 * Static helpers print to the server console with a plugin tag and a level label, colouring the
 * text grey for info, green for important, red for warnings and dark red for errors.
 */
package de.norriza.tyl.logging;

import org.bukkit.Bukkit;

public class Logger {

    public static void info(String info) {
        Bukkit.getConsoleSender().sendMessage("§7[§aTweakYourLife§7] §7[§7INFO§7] §7" + info);
    }

    public static void important(String info) {
        Bukkit.getConsoleSender().sendMessage("§7[§aTweakYourLife§7] §a[§7INFO§a] §a" + info);
    }

    public static void warn(String warn) {
        Bukkit.getConsoleSender().sendMessage("§7[§aTweakYourLife§7] §c[§7WARN§c] §c" + warn);
    }

    public static void error(String error) {
        Bukkit.getConsoleSender().sendMessage("§7[§aTweakYourLife§7] §4[§7ERROR§4] §4" + error);
    }

}
