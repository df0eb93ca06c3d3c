// Stands in for the game's sample log.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_9191 {
    private final List<Long> values = new ArrayList<>();

    public void push(long value) {
        values.add(value);
        if (values.size() > 240) values.remove(0);
    }

    public int method_56663() {
        return values.size();
    }

    public long method_56659(int index) {
        return values.get(index);
    }
}
