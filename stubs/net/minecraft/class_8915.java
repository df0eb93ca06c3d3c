// Stands in for the game's ServerTickManager.
package net.minecraft;

public class class_8915 {
    public float millisPerTick = 50;

    public float method_54749() {
        return millisPerTick;
    }
}
