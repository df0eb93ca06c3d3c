// Stands in for the game's TimeHelper.
package net.minecraft;

public class class_4802 {
    public static final long field_33869 = 1_000_000L;
    public static final long field_46957 = 1_000L;
}
