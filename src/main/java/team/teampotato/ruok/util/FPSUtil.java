/*
 * Averages the last 100 frame rates, keeping a deque and a running sum so that each add and each
 * read takes constant time.
 */
package team.teampotato.ruok.util;

import java.util.ArrayDeque;
import java.util.Deque;

public final class FPSUtil {
    private static final int WINDOW = 100;
    private static final Deque<Integer> VALUES = new ArrayDeque<>();
    private static long sum;

    public static void addFPS(int fps) {
        VALUES.addLast(fps);
        sum += fps;
        if (VALUES.size() > WINDOW) sum -= VALUES.removeFirst();
    }

    public static int getAverageFPS() {
        // An empty window gives 0; the long division truncates, so 10 and 11 average to 10.
        return VALUES.isEmpty() ? 0 : (int) (sum / VALUES.size());
    }
}
