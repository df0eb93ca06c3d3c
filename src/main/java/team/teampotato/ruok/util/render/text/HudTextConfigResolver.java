/*
 * Builds a HudTextConfig for a HUD entry by matching its key to a setter that writes the
 * corresponding RuOK config flag and saves the config immediately.
 */
package team.teampotato.ruok.util.render.text;

import org.jetbrains.annotations.NotNull;

import team.teampotato.ruok.config.RuOK;
import team.teampotato.ruok.config.RuOKConfig;

public final class HudTextConfigResolver {
    public static @NotNull HudTextConfig resolve(@NotNull HudTextConfigData data) {
        // The lambdas capture this config object, so they write to the one returned at resolve
        // time.
        RuOKConfig cfg = RuOK.get();
        return switch (data.key) {
            case "ruok.options.hud.fps.info"          -> new HudTextConfig(data, v -> { cfg.HudFPS       = v; RuOK.save(); });
            case "ruok.options.hud.cameratarget.info" -> new HudTextConfig(data, v -> { cfg.HudCameraTarget  = v; RuOK.save(); });
            case "ruok.options.hud.playerpos.info"    -> new HudTextConfig(data, v -> { cfg.HudPlayerPos    = v; RuOK.save(); });
            case "ruok.options.hud.server.info"       -> new HudTextConfig(data, v -> { cfg.HudServer       = v; RuOK.save(); });
            case "ruok.options.hud.rtxt.info"         -> new HudTextConfig(data, v -> { cfg.HudRXTX         = v; RuOK.save(); });
            // The system entry toggles three flags together.
            case "ruok.options.hud.system.info"       -> new HudTextConfig(data, v -> { cfg.HudCPU = v; cfg.HudGPU = v; cfg.HudRAM = v; RuOK.save(); });
            // Keys must match a case exactly; anything else fails with IllegalStateException.
            default -> throw new IllegalStateException("Unknown HUD key: " + data.key);
        };
    }
}
