/*
 * Reads the plank world dimension id from a properties file into a static field, falling back to
 * 100. It writes the file back only when the key is absent, so later runs find the value there.
 */
package com.example.fogman.config;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

/**
 * The mod's one setting, the plankworld dimension id, kept in the file Forge suggests. A missing
 * setting is written there with its default.
 */
public class FogManConfig {
    private static final int DEFAULT_DIMENSION_ID = 100;

    public static int dimensionId = DEFAULT_DIMENSION_ID;

    public static void loadConfig(File file) {
        Properties props = new Properties();
        if (file.exists()) {
            // A read failure is only logged, and the properties stay empty. The default is then
            // used, and the file is rewritten with it.
            try (Reader reader = new FileReader(file)) {
                props.load(reader);
            } catch (IOException e) {
                System.err.println("[FogMan] Could not read config " + file + ": " + e);
            }
        }
        // A present value that is not an integer makes parseInt throw out of loadConfig.
        // Surrounding spaces, as in " 7 ", are trimmed first.
        dimensionId = Integer.parseInt(props.getProperty("dimensionId", String.valueOf(DEFAULT_DIMENSION_ID)).trim());

        if (!props.containsKey("dimensionId")) {
            props.setProperty("dimensionId", String.valueOf(dimensionId));
            // Parent folders are created so that the write can succeed on a first run.
            file.getAbsoluteFile().getParentFile().mkdirs();
            try (Writer writer = new FileWriter(file)) {
                props.store(writer, "Dimension id of the plank world; 0, -1 and 1 are refused");
            } catch (IOException e) {
                System.err.println("[FogMan] Could not write config " + file + ": " + e);
            }
        }
    }
}
