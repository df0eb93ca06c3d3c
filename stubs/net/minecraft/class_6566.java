// Stands in for the game's BaseRandom.
package net.minecraft;

public interface class_6566 extends class_5819 {
    int method_43156(int bits);

    @Override
    default long method_43055() {
        return ((long) method_43156(32) << 32) + method_43156(32);
    }

    @Override
    default double method_43058() {
        return (((long) method_43156(26) << 27) + method_43156(27)) * 0x1.0p-53;
    }
}
