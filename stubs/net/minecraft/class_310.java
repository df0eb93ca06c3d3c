// Stands in for the game's MinecraftClient.
package net.minecraft;

/**
 * One instance exists from class load, and each getter returns a public field that is set
 * directly, unlike the game's client.
 */
public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_757 field_1773 = new class_757();
    public class_327 field_1772 = new class_327();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_1132 server;
    public class_634 networkHandler;
    public class_340 debugHud = new class_340();
    public int fps;
    public double gpuPercent;
    public class_1297 cameraEntity;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_1132 method_1576() {
        return server;
    }

    public class_634 method_1562() {
        return networkHandler;
    }

    public class_340 method_53526() {
        return debugHud;
    }

    public boolean method_47392() {
        return server != null;
    }

    public int method_47599() {
        return fps;
    }

    public double method_41734() {
        return gpuPercent;
    }

    public class_1297 method_1560() {
        return cameraEntity;
    }
}
