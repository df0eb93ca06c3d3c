// Stands in for the game's Particle.
package net.minecraft;

public class class_703 {
    private final class_3999 sheet;
    private final int maxAge;
    private int age;

    public class_703(class_3999 sheet, int maxAge) {
        this.sheet = sheet;
        this.maxAge = maxAge;
    }

    public void method_3070() {
        age++;
    }

    /**
     * Life depends on age alone here; the game's particle checks a separate dead flag.
     */
    public boolean method_3086() {
        return age < maxAge;
    }

    public class_3999 method_18122() {
        return sheet;
    }
}
