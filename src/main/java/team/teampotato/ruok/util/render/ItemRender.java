/*
 * Draws a floating label above an item entity with the stack's method_7964 text and its count,
 * colored by a hue that falls from 120 at count 1 to 0 at 64 or more. render checks the config and
 * the count, getTotalCountForDisplay decides whether a label exists at all, and drawText places it
 * using the camera's rotation so it turns with the view.
 */
package team.teampotato.ruok.util.render;

import java.util.Optional;

import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5250;
import net.minecraft.class_5251;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

import team.teampotato.ruok.config.RuOK;

public class ItemRender {
    public static void render(class_1542 item, class_4587 matrices, class_4597 vertexConsumers, int light){
        if(!RuOK.get().RenderDisplayItem) return;

        if (item.method_6983().method_7947() != 0){
            Optional<class_5250> text = getTotalCountForDisplay(item);
            text.ifPresent(t -> drawText(item, t, matrices, vertexConsumers, light));
        }
    }

    private static void drawText(class_1542 item, class_2561 text, class_4587 matrices, class_4597 vertexConsumers, int light) {
        class_4184 camera = class_310.method_1551().field_1773.method_19418();
        Quaternionf rotation = camera.method_23767();

        // Every push here is matched by the pop at the end, so the caller's matrix stack is left
        // as it was.
        matrices.method_22903();

        float itemHeight = item.method_17682() + 0.5F;
        matrices.method_22904(0, itemHeight, 0);

        matrices.method_22907(rotation);

        // Shrinks the label and flips its vertical axis with the negative Y factor.
        matrices.method_22905(0.025F, -0.025F, 0.025F);

        Matrix4f matrix4f = matrices.method_23760().method_23761();

        class_327 font = class_310.method_1551().field_1772;
        int background = 0;
        // Starting at minus half the text width centers the label over the item.
        float x = -font.method_27525(text) / 2.0F;

        font.method_30882(
                text,
                x, 0.0F,
                16777215,
                false, matrix4f,
                vertexConsumers,
                class_327.class_6415.field_33993,
                background,
                light
        );

        matrices.method_22909();
    }

    private static Optional<class_5250> getTotalCountForDisplay(@NotNull class_1542 entity) {
        class_1799 stack = entity.method_6983();
        int count = stack.method_7947();

        class_5251 color = getGradientColor(count);

        class_5250 displayText = stack.method_7964().method_27661()
                .method_27694(style -> style.method_27703(color))
                .method_27693(" " + count + "x");

        // A label is produced only when the count exceeds stack.method_7914() or
        // isAlwaysShowItemCount is set; otherwise the built text is discarded.
        return count <= stack.method_7914() && !RuOK.get().isAlwaysShowItemCount ? Optional.empty() : Optional.of(displayText);
    }

    private static class_5251 getGradientColor(int count) {
        final int min = 1;
        final int max = 64;

        int clamped = Math.max(min, Math.min(count, max));
        // Counts are clamped to 1–64 and mapped to t in 0–1, giving hue 120 at count 1 and hue 0
        // at 64 or more; count 32 gives t = 31/63 and a hue of about 61.
        float t = (float) (clamped - min) / (max - min);

        float h = 120.0F * (1.0F - t);
        float s = 1.0F;
        float l = 0.5F;

        int rgb = hslToRgb(h, s, l);
        return class_5251.method_27717(rgb);
    }

    @SuppressWarnings("SameParameterValue")
    private static int hslToRgb(float h, float s, float l) {
        float c = (1.0F - Math.abs(2 * l - 1)) * s;
        float x = c * (1 - Math.abs((h / 60) % 2 - 1));
        float m = l - c / 2;

        float r1 = 0, g1 = 0, b1 = 0;

        // Picks the 60-degree hue band; with s = 1 and l = 0.5, c is 1 and m is 0, so hue 120
        // falls in the third band and yields 0x00FF00, while hue 0 yields 0xFF0000.
        if (h < 60) { r1 = c; g1 = x; }
        else if (h < 120) { r1 = x; g1 = c; }
        else if (h < 180) { g1 = c; b1 = x; }
        else if (h < 240) { g1 = x; b1 = c; }
        else if (h < 300) { r1 = x; b1 = c; }
        else { r1 = c; b1 = x; }

        int r = Math.round((r1 + m) * 255);
        int g = Math.round((g1 + m) * 255);
        int b = Math.round((b1 + m) * 255);

        return (r << 16) | (g << 8) | b;
    }
}
