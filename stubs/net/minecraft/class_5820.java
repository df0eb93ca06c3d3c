// Stands in for the game's CheckedRandom.
package net.minecraft;

public class class_5820 {
    public record class_6671(long seed) implements class_6574 {}
}
