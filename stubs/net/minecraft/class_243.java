// Stands in for the game's Vec3d.
package net.minecraft;

import org.joml.Vector3f;

public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243(Vector3f vec) {
        this(vec.x, vec.y, vec.z);
    }

    /**
     * Zero length gives NaN here; the game's Vec3d returns zero.
     */
    public class_243 method_1029() {
        double length = Math.sqrt(field_1352 * field_1352 + field_1351 * field_1351 + field_1350 * field_1350);
        return new class_243(field_1352 / length, field_1351 / length, field_1350 / length);
    }
}
