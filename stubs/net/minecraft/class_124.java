// Stands in for the game's Formatting.
package net.minecraft;

public enum class_124 {
    field_1060(0x55FF55), field_1054(0xFFFF55), field_1065(0xFFAA00), field_1061(0xFF5555);

    public final int color;

    class_124(int color) {
        this.color = color;
    }
}
