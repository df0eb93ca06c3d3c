// Stands in for the game's Camera.
package net.minecraft;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_4184 {
    public Quaternionf rotation = new Quaternionf();

    public Quaternionf method_23767() {
        return rotation;
    }

    /**
     * Builds a new vector on each call, unlike the game's stored one.
     */
    public Vector3f method_19335() {
        return new Vector3f(0, 0, -1).rotate(rotation);
    }
}
