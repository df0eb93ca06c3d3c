// Stands in for the game's DebugHud.
package net.minecraft;

public class class_340 {
    public class_9191 pingLog = new class_9191();

    public class_9191 method_53543() {
        return pingLog;
    }
}
