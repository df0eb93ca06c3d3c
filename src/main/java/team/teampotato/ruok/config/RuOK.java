/*
 * Keeps the mod's settings as one RuOKConfig, loaded on the first get from config/ruok.json, or
 * from the defaults when that file doesn't exist. That first get also sets AsyncModeState's
 * performance flag from ParticleAsync, so the particle mode follows the loaded settings. save
 * writes the same instance back as pretty-printed JSON and creates the config folder if needed;
 * since it goes through get, it loads first if nothing has been loaded yet. Read and write
 * failures come out as UncheckedIOException.
 */
package team.teampotato.ruok.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import team.teampotato.ruok.util.particle.async.AsyncModeState;

public final class RuOK {
    // Relative to the game's directory, the working directory.
    private static final Path FILE = Path.of("config", "ruok.json");
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static RuOKConfig config;

    public static RuOKConfig get() {
        if (config == null) {
            config = Files.exists(FILE) ? read() : new RuOKConfig();
            AsyncModeState.setPerformance(config.ParticleAsync);
        }
        return config;
    }

    private static RuOKConfig read() {
        try (Reader reader = Files.newBufferedReader(FILE)) {
            return GSON.fromJson(reader, RuOKConfig.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void save() {
        try {
            Files.createDirectories(FILE.getParent());
            Files.writeString(FILE, GSON.toJson(get()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
