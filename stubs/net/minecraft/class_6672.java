// Stands in for the game's GaussianGenerator.
package net.minecraft;

public class class_6672 {
    private final class_5819 random;
    private double next;
    private boolean hasNext;

    public class_6672(class_5819 random) {
        this.random = random;
    }

    // The polar method: two uniform values give two normal ones, the second kept for the next call.
    public double method_38996() {
        if (hasNext) {
            hasNext = false;
            return next;
        }
        double a, b, s;
        do {
            a = 2 * random.method_43058() - 1;
            b = 2 * random.method_43058() - 1;
            s = a * a + b * b;
        } while (s >= 1 || s == 0);
        double scale = Math.sqrt(-2 * Math.log(s) / s);
        next = b * scale;
        hasNext = true;
        return a * scale;
    }

    public void method_39541() {
        hasNext = false;
    }
}
