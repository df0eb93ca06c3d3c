/*
 * Builds a HUD line for the integrated server from its recorded tick durations: the mean duration
 * and a tick rate derived from it, each colored through TextUtil. Without an integrated server the
 * text is empty.
 */
package team.teampotato.ruok.util.render.text;

import com.google.common.math.Stats;

import net.minecraft.class_1132;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4802;
import net.minecraft.class_5250;
import net.minecraft.class_8915;
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.NotNull;

public class LocalServerText {
    public static @NotNull class_5250 getText(){
        class_1132 server = class_310.method_1551().method_1576();
        if (server != null) {
            class_5250 tps = TextUtil.getColorTextToFormat(getTps(server), 0, 20, false);
            class_5250 tick = TextUtil.getColorTextToFormat(getTickTime(server), 0, 100, true);

            return class_2561.method_43469("ruok.options.gui.server.local.ticktime", tick, tps);
        }
        return class_2561.method_43473();
    }

    private static double getTps(@NotNull MinecraftServer server) {
        long[] times = server.method_54835();
        class_8915 tickRateManager = server.method_54833();
        // Guava's Stats.meanOf rejects an empty array with IllegalArgumentException.
        double tickTime = Stats.meanOf(times) / class_4802.field_33869;
        // Dividing by the larger of tickTime and method_54749() means the result never exceeds
        // field_46957 divided by method_54749(), however short the ticks are.
        return class_4802.field_46957 / org.joml.Math.max(tickTime, tickRateManager.method_54749());
    }

    private static double getTickTime(@NotNull MinecraftServer server) {
        long[] times = server.method_54835();
        return Stats.meanOf(times) / class_4802.field_33869;
    }
}
