// Stands in for the game's LocalRandom.
package net.minecraft;

import java.util.Random;

public class class_6575 implements class_6566 {
    private final Random random;

    public class_6575(long seed) {
        random = new Random(seed);
    }

    @Override
    public int method_43156(int bits) {
        return random.nextInt() >>> (32 - bits);
    }

    @Override
    public class_5819 method_38420() {
        return new class_6575(method_43055());
    }

    @Override
    public class_6574 method_38421() {
        return new class_5820.class_6671(method_43055());
    }

    @Override
    public void method_43052(long seed) {
        random.setSeed(seed);
    }

    @Override
    public double method_43059() {
        return random.nextGaussian();
    }
}
