// Stands in for the game's Style.
package net.minecraft;

public record class_2583(class_5251 method_10973) {
    public static final class_2583 field_24360 = new class_2583(null);

    public class_2583 method_27703(class_5251 color) {
        return new class_2583(color);
    }

    public class_2583 method_10977(class_124 formatting) {
        // Unlike the game's Style, only the colour changes here; bold, italic and other modifiers
        // are dropped.
        return method_27703(class_5251.method_27717(formatting.color));
    }
}
