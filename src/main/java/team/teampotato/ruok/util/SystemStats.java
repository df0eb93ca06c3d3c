/*
 * Gives CPU load through the JDK's com.sun OperatingSystemMXBean and heap figures through Runtime,
 * as raw bytes or whole percentages.
 */
package team.teampotato.ruok.util;

import java.lang.management.ManagementFactory;

import com.sun.management.OperatingSystemMXBean;

public final class SystemStats {
    private static final OperatingSystemMXBean OS = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();

    // getCpuLoad is negative while the load can't be told yet.
    public static double getCpuLoadPercent() {
        return Math.max(OS.getCpuLoad(), 0) * 100;
    }

    public static long getUsedMemoryBytes() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    public static long getMaxMemoryBytes() {
        return Runtime.getRuntime().maxMemory();
    }

    public static int getMemoryUsagePercent() {
        // Multiplying before dividing keeps the percent in integer maths, e.g. 3 GiB used of 4 GiB
        // gives 75.
        return (int) (getUsedMemoryBytes() * 100 / getMaxMemoryBytes());
    }
}
