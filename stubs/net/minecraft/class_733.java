// Stands in for the game's EmitterParticle.
package net.minecraft;

public class class_733 extends class_703 {
    public class_733(class_3999 sheet, int maxAge) {
        super(sheet, maxAge);
    }
}
