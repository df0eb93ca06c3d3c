// Stands in for the game's ItemStack.
package net.minecraft;

/**
 * Counts and name are set directly here, not taken from the item as in the game.
 */
public class class_1799 {
    public class_2561 name;
    public int count;
    public int maxCount;

    public class_1799(String name, int count, int maxCount) {
        this.name = class_2561.method_43470(name);
        this.count = count;
        this.maxCount = maxCount;
    }

    public int method_7947() {
        return count;
    }

    public int method_7914() {
        return maxCount;
    }

    public class_2561 method_7964() {
        return name;
    }
}
