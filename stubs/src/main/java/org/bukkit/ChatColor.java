// Stands in for Bukkit's ChatColor.
package org.bukkit;

import java.util.regex.Pattern;

public class ChatColor {
    public static String translateAlternateColorCodes(char code, String text) {
        // Unlike Bukkit, keeps the following code letter's case.
        return text.replaceAll(Pattern.quote("" + code) + "(?=(?i)[0-9a-fk-orx])", "\u00a7");
    }
}
