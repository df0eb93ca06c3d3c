// Stands in for a game class that the mod names and never calls.
package net.minecraft;

public class class_694 {}
