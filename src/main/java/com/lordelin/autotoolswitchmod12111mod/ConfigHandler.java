/*
 * Holds the single autoSwitchEnabled flag in a static field and keeps it in a Java properties file
 * under config. load copies the file's value into the field, or writes the current value out when
 * no file exists yet, and save writes the field back; read and write errors are printed and leave
 * the field as it was.
 */
package com.lordelin.autotoolswitchmod12111mod;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Properties;

public class ConfigHandler {
    private static final String CONFIG_PATH = "config/lordelin.properties";
    /**
     * Shared mutable state: the attack handlers read it, while the key handler and the config
     * screen change it and then call save.
     */
    public static boolean autoSwitchEnabled = true;

    public static void init() {
        load();
    }

    public static void load() {
        File configFile = new File(CONFIG_PATH);
        // A missing file is created from the in-memory value, so the first run writes a file
        // holding true.
        if (!configFile.exists()) {
            save();
            return;
        }

        try {
            Properties props = new Properties();
            try (FileReader reader = new FileReader(configFile)) {
                props.load(reader);
            }
            // An absent key keeps the current value; any text other than "true", case ignored,
            // parses as false.
            autoSwitchEnabled = parseBool(props, "autoSwitchEnabled", autoSwitchEnabled);
        } catch (Exception e) {
            System.err.println("[lordelin] Failed to load config: " + e.getMessage());
        }
    }

    public static void save() {
        try {
            File file = new File(CONFIG_PATH);
            file.getParentFile().mkdirs();

            Properties props = new Properties();
            props.setProperty("autoSwitchEnabled", String.valueOf(autoSwitchEnabled));

            try (FileWriter writer = new FileWriter(file)) {
                props.store(writer, "Auto Tool Switch Mod Config");
            }
        } catch (Exception e) {
            System.err.println("[lordelin] Failed to save config: " + e.getMessage());
        }
    }

    private static boolean parseBool(Properties p, String key, boolean def) {
        try {
            return Boolean.parseBoolean(p.getProperty(key, String.valueOf(def)));
        } catch (Exception e) {
            return def;
        }
    }
}
