// Stands in for the game's MinecraftServer.
package net.minecraft.server;

import net.minecraft.class_8915;

public class MinecraftServer {
    /**
     * Empty here; the game's array has 100 entries.
     */
    public long[] tickTimes = new long[0];
    public class_8915 tickManager = new class_8915();

    public long[] method_54835() {
        return tickTimes;
    }

    public class_8915 method_54833() {
        return tickManager;
    }
}
