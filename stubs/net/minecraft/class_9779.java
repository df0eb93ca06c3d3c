// Stands in for the game's RenderTickCounter.
package net.minecraft;

public interface class_9779 {}
