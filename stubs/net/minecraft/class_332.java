// Stands in for the game's DrawContext.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Line(class_2561 text, int x, int y) {}

    public final List<Line> lines = new ArrayList<>();

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        // Only records the line; nothing is drawn, unlike the game's DrawContext.
        lines.add(new Line(text, x, y));
        return x + textRenderer.method_27525(text);
    }
}
