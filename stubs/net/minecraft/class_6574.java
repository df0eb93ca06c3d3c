// Stands in for the game's RandomSplitter.
package net.minecraft;

public interface class_6574 {}
