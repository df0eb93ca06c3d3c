// Stands in for the game's ClientWorld.
package net.minecraft;

public class class_638 {}
