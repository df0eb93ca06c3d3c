/*
 * Renders HUD frames on a stubbed client and checks each line's text, the remote ping, the system
 * line with its RAM bar, that a switched-off line is saved, and the TextUtil, LazyRunnable and
 * FPSUtil helpers. setUp rebuilds the client state and resets switches before each test, since the
 * config and HUD lines are static and shared. Lines are looked up by y: 2 FPS, 12 system, 22
 * position, 32 target, 42 server, 52 packets.
 */
package team.teampotato.ruok.util.render.text;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import team.teampotato.ruok.config.RuOK;
import team.teampotato.ruok.config.RuOKConfig;
import team.teampotato.ruok.util.FPSUtil;
import team.teampotato.ruok.util.SystemStats;
import team.teampotato.ruok.util.hook.LazyRunnable;

class HudTest {
    private final class_310 mc = class_310.method_1551();
    private final RuOKConfig cfg = RuOK.get();

    @BeforeEach
    void setUp() {
        // Lines switched off by an earlier test, such as the switch-off test, are turned back on
        // here.
        HudTextRender.CONFIGS.forEach(config -> config.setEnable(true));
        cfg.GuiEasyRamMode = false;
        cfg.GuiDisplayRamUsage = false;
        mc.field_1724 = new class_746();
        mc.field_1724.pos = new class_243(1.5, 61, 2);
        mc.field_1724.target = new class_239(class_239.class_240.field_1332, new class_243(4.5, 65, 2));
        mc.cameraEntity = mc.field_1724;
        mc.field_1687 = new class_638();
        mc.server = new class_1132();
        mc.server.tickTimes = new long[] {10_000_000L, 30_000_000L};
        mc.networkHandler = new class_634();
        mc.networkHandler.connection.packetsSent = 12.4F;
        mc.networkHandler.connection.packetsReceived = 30.6F;
    }

    // Enough frames rebuild the lazily rebuilt lines; gives the last frame's lines by their y.
    private static Map<Integer, class_2561> render(int frames) {
        class_332 context = new class_332();
        // A fresh context each frame keeps only the last frame's lines; toMap would throw if two
        // lines shared a y.
        for (int i = 0; i < frames; i++) HudTextRender.render(context = new class_332());
        return context.lines.stream().collect(Collectors.toMap(class_332.Line::y, class_332.Line::text));
    }

    private static int colour(class_2561 text) {
        return text.method_10866().method_10973().method_27716();
    }

    @Test
    void drawsEachLine() {
        mc.fps = 90;
        // 100 frames at 90 fill FPSUtil's window and push out other tests' values; the 50 frames
        // at 30 then leave 50 of each, averaging 60, while the max stays 90.
        render(100);
        mc.fps = 30;
        Map<Integer, class_2561> lines = render(50);
        assertEquals("FPS: 30 (avg 60, max 90)", lines.get(2).getString());
        assertEquals("XYZ: 1.5 / 61.0 / 2.0", lines.get(22).getString());
        // The target is 3 along x and 4 up from the player's position, so 5.0 m, measured from the
        // position itself.
        assertEquals("Looking at: 4.5 / 65.0 / 2.0 (5.0 m)", lines.get(32).getString());
        // Ticks of 10 and 30 ms average 20 ms; 1000 / 20 would be 50, yet 20.0 TPS is expected, so
        // the rate is capped at 20.
        assertEquals("Integrated server: 20.0 ms/tick, 20.0 TPS", lines.get(42).getString());
        assertEquals("Packets: 12 sent/s, 31 received/s", lines.get(52).getString());
        mc.field_1724.target = new class_239(class_239.class_240.field_1333, null);
        assertEquals("Looking at: no block within 300.0 m", render(1).get(32).getString());
    }

    @Test
    void remoteServerShowsNewestPing() {
        mc.server = null;
        mc.networkHandler.serverInfo = new class_642("localhost:25565");
        mc.debugHud.pingLog = new class_9191();
        // An empty ping log shows 0; after pushes of 80, 64 and 47 the newest, 47, is expected,
        // not their mean of about 63.7.
        assertEquals("Server: localhost:25565, ping 0 ms", render(10).get(42).getString());
        for (long ping : new long[] {80, 64, 47}) mc.debugHud.pingLog.push(ping);
        assertEquals("Server: localhost:25565, ping 47 ms", render(10).get(42).getString());
    }

    @Test
    void systemLineJoinsItsPartsAndShowsRam() {
        cfg.HudGPU = false;
        String normal = render(20).get(12).getString();
        assertTrue(normal.matches("CPU: \\d+% \\| RAM: [\\d.]+ K?M?G?B/[\\d.]+ K?M?G?B"), normal);
        cfg.GuiEasyRamMode = true;
        assertTrue(render(20).get(12).getString().matches("CPU: \\d+% \\| RAM: \\d+%"));

        // Fills most of the heap, so that bars of the first three colours show.
        List<byte[]> held = new ArrayList<>();
        while (SystemStats.getMemoryUsagePercent() < 85) held.add(new byte[1 << 18]);
        cfg.GuiDisplayRamUsage = true;
        class_5250 system = (class_5250) render(20).get(12);
        class_5250 bar = (class_5250) ((class_5250) system.siblings.get(2)).args[0];
        // Counts the '|' characters; the bar's first sibling isn't a bar, hence i + 1 when the
        // colours are read below.
        int bars = (int) bar.getString().chars().filter(c -> c == '|').count();
        // One bar per 10% used, give or take one, so at 85% or more that is at least 8.
        assertTrue(bars >= 8 && Math.abs(bars - SystemStats.getMemoryUsagePercent() / 10) <= 1, bar.getString());
        // Three bars per colour: 0x55FF55 for bars 1-3, 0xFFFF55 for 4-6, 0xFFAA00 for 7-9.
        int[] colours = {0x55FF55, 0x55FF55, 0x55FF55, 0xFFFF55, 0xFFFF55, 0xFFFF55, 0xFFAA00, 0xFFAA00, 0xFFAA00};
        for (int i = 0; i < bars; i++) assertEquals(colours[i], colour(bar.siblings.get(i + 1)));
        held.clear();
    }

    @Test
    void switchingALineOffSavesItAndHidesIt() throws Exception {
        // Index 1 is the system line; switching it off must clear all three of its switches, both
        // in the live config and in config/ruok.json, which is read here straight from disk.
        HudTextRender.CONFIGS.get(1).setEnable(false);
        assertFalse(cfg.HudCPU || cfg.HudGPU || cfg.HudRAM);
        JsonObject saved = JsonParser.parseString(Files.readString(Path.of("config", "ruok.json"))).getAsJsonObject();
        assertFalse(saved.get("HudCPU").getAsBoolean() || saved.get("HudGPU").getAsBoolean() || saved.get("HudRAM").getAsBoolean());
        assertFalse(render(1).containsKey(12));
        assertThrows(IllegalStateException.class, () -> HudTextConfigResolver.resolve(new HudTextConfigData("ruok.options.hud.other.info", 0, 0, true)));
    }

    @Test
    void colourFollowsTheThirdsOfTheRange() {
        // Over 0..120 the splits fall at 40 and 80: -5 clamps into the low third, 60 lands in the
        // middle, and 100 and 500 (clamped to 120) land in the top.
        assertEquals(List.of(0xFF5555, 0xFFFF55, 0x55FF55, 0x55FF55),
                IntStream.of(-5, 60, 100, 500).mapToObj(v -> colour(TextUtil.getColorText(v, 0, 120, false))).toList());
        // Reversed over 0..100, the low end is good: -5 gets 0x55FF55, 50 gives 1.5 for the
        // middle, and 90 gives 2.7 for the top third, shown as 0xFF5555.
        assertEquals(List.of(0x55FF55, 0xFFFF55, 0xFF5555),
                DoubleStream.of(-5, 50, 90).mapToObj(v -> colour(TextUtil.getColorTextToFormat(v, 0, 100, true))).toList());
    }

    @Test
    void lazyRunnableRunsOnTheFirstCallThenEveryInterval() {
        List<Integer> runs = new ArrayList<>();
        int[] call = {0};
        LazyRunnable lazy = new LazyRunnable(20, () -> runs.add(call[0]));
        for (call[0] = 1; call[0] <= 41; call[0]++) lazy.run();
        assertEquals(List.of(1, 21, 41), runs);
    }

    @Test
    void fpsAverageIsOverTheLast100() {
        // 100 tens then 50 forties: the window keeps the last 50 tens and all 50 forties, and (500
        // + 2000) / 100 = 25.
        for (int i = 0; i < 150; i++) FPSUtil.addFPS(i < 100 ? 10 : 40);
        assertEquals(25, FPSUtil.getAverageFPS());
    }
}
