// Plays the game's part with the stand-in in stubs/: sets up a client and calls the mod as its mixins do.
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.*;

import team.teampotato.ruok.util.particle.async.AsyncModeState;
import team.teampotato.ruok.util.particle.async.AsyncThreadManager;
import team.teampotato.ruok.util.render.ItemRender;
import team.teampotato.ruok.util.render.text.HudTextConfig;
import team.teampotato.ruok.util.render.text.HudTextRender;

/**
 * Runs the mod's HUD, item-label and particle code in turn on one hand-built client and prints
 * what each draws; later HUD frames change that client, so the steps depend on their order.
 */
public class ExampleHost {
    public static void main(String[] args) throws Exception {
        // RuOK.get reads this file only when it exists, so deleting it starts the run from
        // RuOKConfig's defaults, and the file printed later holds only what this run saved.
        Files.deleteIfExists(Path.of("config", "ruok.json")); // a fresh game directory
        // HudTextRender and the label code fetch the client through this same call, so the fields
        // set below are what they read.
        class_310 client = class_310.method_1551();
        client.field_1724 = new class_746();
        client.field_1724.pos = new class_243(12.5, 64, -3.25);
        // The target is 3 blocks along x and 4 up from the player, 5.0 apart, the same offset
        // HudTest uses.
        client.field_1724.target = new class_239(class_239.class_240.field_1332, new class_243(15.5, 68, -3.25));
        client.cameraEntity = client.field_1724;
        client.field_1687 = new class_638();
        client.fps = 144;
        client.gpuPercent = 37.5;
        client.server = new class_1132();
        client.server.tickTimes = new long[] {12_000_000L, 18_000_000L};
        client.networkHandler = new class_634();
        client.networkHandler.connection.packetsSent = 42.4F;
        client.networkHandler.connection.packetsReceived = 310.7F;

        System.out.println("== HUD, integrated server");
        renderHud();
        client.fps = 58;
        renderHud();

        System.out.println("== HUD, remote server, system line switched off");
        client.server = null;
        client.networkHandler.serverInfo = new class_642("localhost:25565");
        for (long ping : new long[] {80, 64, 47}) client.debugHud.pingLog.push(ping);
        for (HudTextConfig config : HudTextRender.CONFIGS) {
            if (config.getData().key.equals("ruok.options.hud.system.info")) config.setEnable(false);
        }
        renderHud();
        System.out.println("config/ruok.json:\n" + Files.readString(Path.of("config", "ruok.json")));

        System.out.println("== Item count labels");
        // With default settings only the first stack, 100 over a max of 64, gets a label; 12 of 16
        // and the empty stack print no label.
        for (class_1799 stack : new class_1799[] {new class_1799("Cobblestone", 100, 64), new class_1799("Ender Pearl", 12, 16), new class_1799("Air", 0, 64)}) {
            // drawn keeps every text given to the font stub, so clearing it leaves get(0) as this
            // stack's label.
            client.field_1772.drawn.clear();
            ItemRender.render(new class_1542(stack), new class_4587(), new class_4597() {}, 15728880);
            System.out.println(stack.count + " of " + stack.name.getString() + " (max " + stack.maxCount + "): "
                    + (client.field_1772.drawn.isEmpty() ? "no label" : label(client.field_1772.drawn.get(0))));
        }

        System.out.println("== Particles ticked on their own thread");
        AsyncModeState.setPerformance(true);
        class_702 particles = new class_702();
        class_3999 sheet = new class_3999() {};
        particles.field_3836.add(new class_703(sheet, 2));
        particles.field_3836.add(new class_703(sheet, 4));
        particles.field_3837.add(new class_733(sheet, 3));
        // Each tick publishes what the worker finished on the previous tick, so added particles
        // show up one tick later.
        for (int tick = 1; tick <= 6; tick++) {
            AsyncThreadManager.tick(particles.field_3836, particles.field_3837, particles.field_3830);
            System.out.println("tick " + tick + ": " + particles.field_3830.values().stream().mapToInt(java.util.Queue::size).sum() + " particles to render");
        }
    }

    private static void renderHud() {
        class_332 context = new class_332();
        HudTextRender.render(context);
        for (class_332.Line line : context.lines) System.out.println("(" + line.x() + ", " + line.y() + ") " + line.text().getString());
    }

    private static String label(class_2561 text) {
        return "\"" + text.getString() + "\" colour " + String.format("#%06X", text.method_10866().method_10973().method_27716());
    }
}
