// Stands in for the game's Text.
package net.minecraft;

public interface class_2561 {
    String getString();

    class_2583 method_10866();

    class_5250 method_27661();

    static class_5250 method_43473() {
        return new class_5250("", null);
    }

    static class_5250 method_43470(String text) {
        return new class_5250(text, null);
    }

    /**
     * A null string gives null content here, not the game's empty text.
     */
    static class_5250 method_30163(String text) {
        return method_43470(text);
    }

    static class_5250 method_43469(String key, Object... args) {
        return new class_5250(key, args);
    }
}
