/*
 * Produces the HUD text lines (FPS, system load, player position, server, camera target, network
 * traffic) and keeps each in a public static cache that refresh updates. refresh checks the config
 * flags on each call and recomputes only the enabled lines; disabled lines keep whatever they last
 * held. The system and server lines go through LazyRunnable wrappers with their own intervals,
 * while the rest are rebuilt on every refresh. Helper methods build colored values through
 * TextUtil and SystemStats and assemble them into translatable texts.
 */
package team.teampotato.ruok.util.render.text;

import net.minecraft.class_124;
import net.minecraft.class_1297;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2535;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_310;
import net.minecraft.class_5250;
import net.minecraft.class_746;

import org.jetbrains.annotations.NotNull;

import team.teampotato.ruok.config.RuOK;
import team.teampotato.ruok.util.FPSUtil;
import team.teampotato.ruok.util.SystemStats;
import team.teampotato.ruok.util.hook.LazyRunnable;

public class TextInfoUtil {
    private static final class_310 mc = class_310.method_1551();

    /**
     * Each cache starts as empty text and stays so until refresh runs with its flag enabled.
     */
    public static class_5250 FPS_CACHE = class_2561.method_43473();
    public static class_5250 SYSTEM_CACHE = class_2561.method_43473();

    public static class_5250 PLAYER_POS_CACHE = class_2561.method_43473();
    public static class_5250 SERVER_CACHE = class_2561.method_43473();
    public static class_5250 CAMERA_TARGET_CACHE = class_2561.method_43473();
    public static class_5250 RXTX_CACHE = class_2561.method_43473();
    public static class_5250 LOCAL_SERVER_CACHE = class_2561.method_43473();
    @SuppressWarnings("SpellCheckingInspection")
    private static int maxFPS = 0;

    /**
     * Each wrapper gets its own interval (20, 40, 10) and writes its cache from inside the lambda.
     */
    private static final LazyRunnable SYSTEM_LAZY = new LazyRunnable(20, () -> SYSTEM_CACHE = getSystemInfo());
    private static final LazyRunnable LOCAL_SERVER_LAZY = new LazyRunnable(40, () -> LOCAL_SERVER_CACHE = LocalServerText.getText());
    private static final LazyRunnable REMOTE_SERVER_LAZY = new LazyRunnable(10, () -> SERVER_CACHE = RemoteServerText.getText());

    public static void refresh(){
        if(RuOK.get().HudFPS) FPS_CACHE = getFPSText();
        // One system refresh covers all three flags because getSystemInfo itself checks which
        // parts to include.
        if (RuOK.get().HudCPU || RuOK.get().HudRAM || RuOK.get().HudGPU) SYSTEM_LAZY.run();
        if (RuOK.get().HudPlayerPos) PLAYER_POS_CACHE = getPlayerPosText();
        if (RuOK.get().HudServer){
            if (mc.method_47392()) {
                LOCAL_SERVER_LAZY.run();
                // Copied on every refresh, so SERVER_CACHE follows LOCAL_SERVER_CACHE even when
                // the lazy wrapper skips its update; the remote path writes SERVER_CACHE from its
                // own lambda instead.
                SERVER_CACHE = LOCAL_SERVER_CACHE;
            } else REMOTE_SERVER_LAZY.run();
        }
        if (RuOK.get().HudCameraTarget) CAMERA_TARGET_CACHE = getBlockToPlayerPos();
        if (RuOK.get().HudRXTX) RXTX_CACHE = getRXTXData();
    }

    @SuppressWarnings("SpellCheckingInspection")
    public static @NotNull class_5250 getPlayerPosText(){
        class_746 player = mc.field_1724;
        if (player != null) {
            return class_2561.method_43469("ruok.options.gui.player.pos",
                    String.format("%.1f", player.method_23317()),
                    String.format("%.1f", player.method_23318()),
                    String.format("%.1f", player.method_23321())
            );
        }
        return class_2561.method_43473();
    }

    /**
     * Values behind the last built FPS text; they start at 0.
     */
    private static int lastFPS = 0;
    private static int lastAvg = 0;
    private static int lastMax = 0;
    public static class_5250 getFPSText(){
        int current = mc.method_47599();
        if (current > maxFPS) maxFPS = current;
        // The sample is recorded before the average is taken, so avg already includes the current
        // frame rate.
        FPSUtil.addFPS(current);
        int avg = FPSUtil.getAverageFPS();

        // Skips rebuilding when nothing visible changed; on a first call where all three values
        // are 0 this returns the initially empty FPS_CACHE.
        if (current == lastFPS && avg == lastAvg && maxFPS == lastMax) return FPS_CACHE;

        lastFPS = current;
        lastAvg = avg;
        lastMax = maxFPS;

        FPS_CACHE = class_2561.method_43469(
                "ruok.options.gui.fps",
                TextUtil.getColorText(current, 0, 120, false),
                TextUtil.getColorText(avg, 0, 120, false),
                TextUtil.getColorText(maxFPS, 0, 120, false));
        return FPS_CACHE;
    }

    public static @NotNull class_5250 getSystemInfo() {
        class_5250 info = class_2561.method_43473();

        // Tracks whether a part was already appended, so " | " appears only between parts: CPU off
        // with GPU and RAM on gives "GPU | MEM". With all three off the text is empty.
        boolean addSeparator = false;

        if (RuOK.get().HudCPU) {
            info.method_10852(class_2561.method_43469("ruok.options.gui.cpu", getCPUText()));
            addSeparator = true;
        }

        if (RuOK.get().HudGPU) {
            if (addSeparator) info.method_10852(class_2561.method_30163(" | "));
            info.method_10852(class_2561.method_43469("ruok.options.gui.gpu", getGPUText()));

            addSeparator = true;
        }

        if (RuOK.get().HudRAM) {
            if (addSeparator) info.method_10852(class_2561.method_30163(" | "));
            info.method_10852(class_2561.method_43469("ruok.options.gui.mem", getRAMText()));
        }

        return info;
    }

    public static class_5250 getGPUText() {
        // Values above 100 are clamped before the int cast so the 0–100 color range is not
        // exceeded.
        return TextUtil.getColorText((int) Math.min(mc.method_41734(), 100.0), 0, 100, true);
    }

    public static class_5250 getCPUText() {
        // The cast truncates, so 57.9 becomes 57.
        int cpuLoad = (int) SystemStats.getCpuLoadPercent();
        return TextUtil.getColorText(cpuLoad, 0, 100, true);
    }

    @SuppressWarnings("DataFlowIssue")
    public static class_5250 getBlockToPlayerPos() {
        final double maxDistance = 300.0;

        class_1297 cameraEntity = mc.method_1560();
        if (cameraEntity == null || mc.field_1687 == null) return class_2561.method_43473();

        // The distance limit, 1.0f and false are passed to method_5745; only a result of type
        // field_1332 counts as a hit below.
        class_239 hitResult = cameraEntity.method_5745(maxDistance, 1.0f, false);

        if (hitResult.method_17783() != class_239.class_240.field_1332)
            return class_2561.method_43469("ruok.options.gui.camera.no_block", maxDistance);

        class_243 hitPos = hitResult.method_17784();
        class_243 entityPos = cameraEntity.method_19538();

        // Straight-line distance from the entity's method_19538 position to the hit point; an
        // offset of (3, 4, 0) gives 5.0.
        double distance = Math.sqrt(Math.pow(hitPos.field_1352 - entityPos.field_1352, 2) + Math.pow(hitPos.field_1351 - entityPos.field_1351, 2) + Math.pow(hitPos.field_1350 - entityPos.field_1350, 2));
        return class_2561.method_43469("ruok.options.gui.camera.pos",
                String.format("%.1f", hitPos.field_1352),
                String.format("%.1f", hitPos.field_1351),
                String.format("%.1f", hitPos.field_1350),
                String.format("%.1f", distance));
    }
    public static @NotNull class_5250 getRXTXData(){
        if(mc.method_1562() != null){
            class_2535 clientConnection = mc.method_1562().method_48296();
            float rx = clientConnection.method_10762();
            float tx = clientConnection.method_10745();
            // Rates are rounded to int and colored on a 0–3000 scale; tx is passed before rx in
            // the message.
            class_5250 txText = TextUtil.getColorText(Math.round(tx), 0, 3000, true);
            class_5250 rxText = TextUtil.getColorText(Math.round(rx), 0, 3000, true);
            return class_2561.method_43469("ruok.options.gui.server,remote.dataio", txText, rxText);
        }
        return class_2561.method_43473();
    }

    public static @NotNull class_2561 getRAMText() {
        // Two flags choose among four layouts: easy with usage gives the bar plus a percent, easy
        // alone gives the percent, normal with usage gives the bar plus used/max, and normal alone
        // gives used/max.
        if (RuOK.get().GuiEasyRamMode) {
            return handleEasyRamMode();
        } else {
            return handleNormalRamMode();
        }
    }

    private static @NotNull class_2561 handleEasyRamMode() {
        if (RuOK.get().GuiDisplayRamUsage) {
            return displayRamUsage()
                    .method_27693(" ")
                    .method_10852(TextUtil.getColorText(SystemStats.getMemoryUsagePercent(), 0, 100, true))
                    .method_27693("%");
        } else {
            return TextUtil.getColorText(SystemStats.getMemoryUsagePercent(), 0, 100, true).method_27693("%");
        }
    }

    private static @NotNull class_2561 handleNormalRamMode() {
        if (RuOK.get().GuiDisplayRamUsage) {
            return displayRamUsage().method_27693(" ").method_10852(formatRamInfo());
        } else {
            return formatRamInfo();
        }
    }

    private static @NotNull class_2561 formatRamInfo() {
        class_5250 text = class_2561.method_43473();
        text.method_27693(formatByte(SystemStats.getUsedMemoryBytes()));
        text.method_27693("/");
        text.method_27693(formatByte(SystemStats.getMaxMemoryBytes()));
        return text;
    }
    private static @NotNull String formatByte(double bytes) {
        // Uses binary thresholds: 512 prints as "512.0 B" from double concatenation and 1536 as
        // "1.50 KB". String.format uses the default locale, so the decimal separator can differ.
        if (bytes < 1024) {
            return bytes + " B";
        } else if (bytes < 1048576) {
            double kb = bytes / 1024;
            return String.format("%.2f KB", kb);
        } else if (bytes < 1073741824) {
            double mb = bytes / 1048576;
            return String.format("%.2f MB", mb);
        } else {
            double gb = bytes / 1073741824;
            return String.format("%.2f GB", gb);
        }
    }

    public static class_5250 displayRamUsage() {
        class_5250 text = class_2561.method_43473();

        int barCount = 10;
        int usagePercentage = SystemStats.getMemoryUsagePercent();
        // Integer division truncates and the cap keeps at most 10 bars: 73% gives 7 bars followed
        // by 3 spaces, and anything over 100% still gives 10.
        int numBars = usagePercentage / 10;
        if (numBars > barCount) numBars = barCount;

        class_5250 bar = class_2561.method_43473().method_27693("[");
        for (int i = 0; i < barCount; i++) {
            if (i < numBars) {
                // Color depends on slot position, not on total usage: slots 0–2 get field_1060,
                // 3–5 field_1054, 6–8 field_1065 and 9 field_1061.
                float ratio = (float) i / barCount;
                class_2583 style;

                // text is never appended; it only supplies a base style for each bar.
                if (ratio < 0.3) style = text.method_10866().method_10977(class_124.field_1060);
                else if (ratio < 0.6) style = text.method_10866().method_10977(class_124.field_1054);
                else if (ratio < 0.85) style = text.method_10866().method_10977(class_124.field_1065);
                else style = text.method_10866().method_10977(class_124.field_1061);

                bar.method_10852(class_2561.method_43470("|").method_10862(style));
            } else bar.method_27693(" ");
        }
        bar.method_27693("]");
        return bar;
    }
}
