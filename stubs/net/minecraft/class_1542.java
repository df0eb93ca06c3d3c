// Stands in for the game's ItemEntity.
package net.minecraft;

public class class_1542 extends class_1297 {
    public class_1799 stack;

    public class_1542(class_1799 stack) {
        this.stack = stack;
        this.height = 0.25F;
    }

    public class_1799 method_6983() {
        return stack;
    }
}
