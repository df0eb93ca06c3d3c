// Stands in for the game's Direction.
package net.minecraft;

public enum class_2350 {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final class_2382 vector;

    class_2350(int x, int y, int z) {
        vector = new class_2382(x, y, z);
    }

    public class_2382 method_10163() {
        return vector;
    }

    /**
     * A zero vector yields DOWN here; the game's version returns NORTH.
     */
    public static class_2350 method_58251(class_243 vec) {
        class_2350 closest = UP;
        double best = Double.NEGATIVE_INFINITY;
        for (class_2350 direction : values()) {
            class_2382 v = direction.vector;
            double dot = vec.field_1352 * v.method_10263() + vec.field_1351 * v.method_10264() + vec.field_1350 * v.method_10260();
            if (dot > best) {
                best = dot;
                closest = direction;
            }
        }
        return closest;
    }
}
