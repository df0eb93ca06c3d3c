// Stands in for the game's Entity.
package net.minecraft;

public class class_1297 {
    public class_243 pos = new class_243(0, 0, 0);
    public float height = 1.8F;
    public class_239 target = new class_239(class_239.class_240.field_1333, pos);

    public double method_23317() {
        return pos.field_1352;
    }

    public double method_23318() {
        return pos.field_1351;
    }

    public double method_23321() {
        return pos.field_1350;
    }

    public class_243 method_19538() {
        return pos;
    }

    public float method_17682() {
        return height;
    }

    /**
     * Ignores its arguments and returns target; the game's Entity casts a ray.
     */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        return target;
    }
}
