// Stands in for the game's ItemEntityRenderer.
package net.minecraft;

public class class_916 {}
