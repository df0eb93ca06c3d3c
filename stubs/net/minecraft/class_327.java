// Stands in for the game's TextRenderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_327 {
    public final List<class_2561> drawn = new ArrayList<>();

    public int method_27525(class_2561 text) {
        // Every character counts 6 wide here; the game sums each glyph's own width.
        return 6 * text.getString().length();
    }

    public int method_30882(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix,
                            class_4597 vertexConsumers, class_6415 layerType, int background, int light) {
        drawn.add(text);
        return (int) x + method_27525(text);
    }

    public enum class_6415 {
        field_33993
    }
}
