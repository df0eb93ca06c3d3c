/*
 * Sets up six HUD lines once, when the class loads. Each key gets a HudTextConfig, positioned and
 * switched from the live RuOK config, and a supplier of the matching TextInfoUtil cache. render
 * refreshes those caches once per frame, then draws every enabled line at its stored place with
 * the client's font. CONFIGS order is line order, and callers switch lines through it.
 */
package team.teampotato.ruok.util.render.text;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;

import team.teampotato.ruok.config.RuOK;
import team.teampotato.ruok.config.RuOKConfig;

public final class HudTextRender {
    public static final List<HudTextConfig> CONFIGS = new ArrayList<>();
    private static final Map<String, Supplier<class_2561>> TEXTS = new HashMap<>();

    static {
        RuOKConfig cfg = RuOK.get();
        add("ruok.options.hud.fps.info", cfg.HudFPS, () -> TextInfoUtil.FPS_CACHE);
        // One line covers three switches; it starts on if any of CPU, GPU or RAM is on.
        add("ruok.options.hud.system.info", cfg.HudCPU || cfg.HudGPU || cfg.HudRAM, () -> TextInfoUtil.SYSTEM_CACHE);
        add("ruok.options.hud.playerpos.info", cfg.HudPlayerPos, () -> TextInfoUtil.PLAYER_POS_CACHE);
        add("ruok.options.hud.cameratarget.info", cfg.HudCameraTarget, () -> TextInfoUtil.CAMERA_TARGET_CACHE);
        add("ruok.options.hud.server.info", cfg.HudServer, () -> TextInfoUtil.SERVER_CACHE);
        add("ruok.options.hud.rtxt.info", cfg.HudRXTX, () -> TextInfoUtil.RXTX_CACHE);
    }

    private static void add(String key, boolean enabled, Supplier<class_2561> text) {
        // y steps by 10 for each line already added, so the six lines sit at y 2, 12, 22, 32, 42
        // and 52.
        CONFIGS.add(HudTextConfigResolver.resolve(new HudTextConfigData(key, 2, 2 + 10 * CONFIGS.size(), enabled)));
        TEXTS.put(key, text);
    }

    public static void render(class_332 context) {
        TextInfoUtil.refresh();
        for (HudTextConfig config : CONFIGS) {
            if (!config.enable()) continue;
            HudTextConfigData data = config.getData();
            context.method_51439(class_310.method_1551().field_1772, TEXTS.get(data.key).get(), data.x, data.y, 16777215, true);
        }
    }
}
