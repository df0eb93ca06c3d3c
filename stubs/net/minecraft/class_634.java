// Stands in for the game's ClientPlayNetworkHandler.
package net.minecraft;

public class class_634 {
    public class_642 serverInfo;
    public class_2535 connection = new class_2535();

    public class_642 method_45734() {
        return serverInfo;
    }

    public class_2535 method_48296() {
        return connection;
    }
}
