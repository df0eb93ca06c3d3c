// Stands in for the game's ParticleTextureSheet.
package net.minecraft;

public interface class_3999 {}
