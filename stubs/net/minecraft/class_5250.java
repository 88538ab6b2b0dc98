package net.minecraft;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's MutableText: a literal, or a key filled in from the en_us.json files
 * under assets/ on the classpath (a key with no text shows the key).
 */
public class class_5250 implements class_2561 {
    private static Map<String, String> language;

    private final String string;
    private final Object[] args;

    class_5250(String string, Object[] args) {
        this.string = string;
        this.args = args;
    }

    @Override
    public String getString() {
        if (args == null) {
            return string;
        }
        Object[] strings = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = args[i] instanceof class_2561 text ? text.getString() : args[i];
        }
        // Placeholders are filled by String.format here, unlike Minecraft, whose translatable text
        // handles only %s and %1$s style placeholders and shows the bare key instead of throwing
        // when a pattern cannot be applied.
        return String.format(language().getOrDefault(string, string), strings);
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try {
                for (URL assets : Collections.list(class_5250.class.getClassLoader().getResources("assets"))) {
                    for (File namespace : new File(assets.toURI()).listFiles()) {
                        File file = new File(namespace, "lang/en_us.json");
                        if (file.isFile()) {
                            try (Reader reader = new FileReader(file)) {
                                JsonObject lang = new Gson().fromJson(reader, JsonObject.class);
                                lang.entrySet().forEach(entry -> language.put(entry.getKey(), entry.getValue().getAsString()));
                            }
                        }
                    }
                }
            } catch (IOException | URISyntaxException exception) {
                throw new IllegalStateException(exception);
            }
        }
        return language;
    }
}
