/*
 * Stand-in for the app's backend (no registry serves it): finds and reads the data files
 * (catalogue.json, directory.json) that backend.BackendServer holds.
 */
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The data files sit beside this source in stubs/backend/. They are looked for, in order: in the
 * folder named by the system property {@code backend.data}; on the class path as
 * {@code /backend/<name>}; in {@code stubs/backend/} under the working folder or any folder above it.
 */
final class DataFiles {
    private DataFiles() {
    }

    static JsonObject load(String name) {
        try {
            String dir = System.getProperty("backend.data");
            if (dir != null && !dir.isEmpty()) {
                Path p = Paths.get(dir, name);
                if (Files.isRegularFile(p)) return parse(Files.readString(p, StandardCharsets.UTF_8));
            }
            try (InputStream in = DataFiles.class.getResourceAsStream("/backend/" + name)) {
                if (in != null) return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            Path folder = Paths.get("").toAbsolutePath();
            while (folder != null) {
                Path p = folder.resolve("stubs").resolve("backend").resolve(name);
                if (Files.isRegularFile(p)) return parse(Files.readString(p, StandardCharsets.UTF_8));
                folder = folder.getParent();
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read backend data file " + name, e);
        }
        throw new IllegalStateException("Backend data file " + name + " not found (set -Dbackend.data=<folder>)");
    }

    private static JsonObject parse(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }
}
