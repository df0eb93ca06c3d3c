/*
 * Formats an int, or a double to one decimal, as text coloured by which third of [min, max] it
 * falls in; reverse makes low values the good end.
 */
package team.teampotato.ruok.util.render.text;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public final class TextUtil {
    // From the worst third of the range to the best.
    private static final class_124[] THIRDS = {class_124.field_1061, class_124.field_1054, class_124.field_1060};

    public static class_5250 getColorText(int value, int min, int max, boolean reverse) {
        return color(class_2561.method_43470(String.valueOf(value)), value, min, max, reverse);
    }

    public static class_5250 getColorTextToFormat(double value, int min, int max, boolean reverse) {
        return color(class_2561.method_43470(String.format("%.1f", value)), value, min, max, reverse);
    }

    // Without reverse the good end is max, with it min.
    private static class_5250 color(class_5250 text, double value, int min, int max, boolean reverse) {
        // Clamps into range, scales to 0..3 and truncates, capping at 2 so that max itself lands
        // in the top third: over 0..120, 60 gives 1.5, so 1, and 500 clamps to 120 and gives 3, so
        // 2.
        int third = Math.min(2, (int) ((Math.max(min, Math.min(value, max)) - min) * 3 / (max - min)));
        class_124 formatting = THIRDS[reverse ? 2 - third : third];
        return text.method_27694(style -> style.method_10977(formatting));
    }
}
