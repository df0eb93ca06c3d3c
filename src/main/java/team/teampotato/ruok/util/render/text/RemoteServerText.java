/*
 * Formats the connected server's address and latest logged ping for the HUD. A missing player,
 * connection or server info yields empty text, while a missing or empty ping log yields the same
 * message with ping 0.
 */
package team.teampotato.ruok.util.render.text;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_5250;
import net.minecraft.class_634;
import net.minecraft.class_9191;

import org.jetbrains.annotations.NotNull;

public class RemoteServerText {
    /**
     * Captured once when the class loads, so this holds the instance method_1551 returned at that
     * moment.
     */
    private static final class_310 mc = class_310.method_1551();

    public static @NotNull class_5250 getText() {
        if (mc.field_1724 == null) return class_2561.method_43473();
        class_634 connection = mc.method_1562();
        if (connection == null) return class_2561.method_43473();
        if (connection.method_45734() == null) return class_2561.method_43473();

        String address = connection.method_45734().field_3761;

        if (mc.method_53526() == null) {
            return getErrorText(address);
        }

        class_9191 pingLog = mc.method_53526().method_53543();

        if (pingLog == null) {
            return getErrorText(address);
        }

        int len = pingLog.method_56663();

        // Guarantees that the newest entry exists before method_56659 reads it.
        if (len <= 0) {
            return getErrorText(address);
        }

        long pingMs = pingLog.method_56659(len - 1);
        return class_2561.method_43469("ruok.options.gui.server.remote.info", address, pingMs);
    }

    private static @NotNull class_5250 getErrorText(String address) {
        // A ping of 0 here looks the same in the output as a real measured 0.
        return class_2561.method_43469("ruok.options.gui.server.remote.info", address, 0);
    }
}
