/*
 * Maps the camera's method_19335 vector onto a class_2350 value and returns that value's integer
 * vector after method_1029, so the result depends only on which class_2350 is picked.
 */
package team.teampotato.ruok.util.render;

import net.minecraft.class_2350;
import net.minecraft.class_2382;
import net.minecraft.class_243;
import net.minecraft.class_4184;

public final class DirectionUtil {
    public static class_243 getCameraFacingVector(class_4184 camera) {
        class_2350 facing = class_2350.method_58251(new class_243(camera.method_19335()));
        class_2382 vec = facing.method_10163();
        return new class_243(vec.method_10263(), vec.method_10264(), vec.method_10260()).method_1029();
    }
}
