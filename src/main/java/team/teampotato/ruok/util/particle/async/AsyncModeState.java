/*
 * Holds a volatile, process-wide performance flag so a write from one thread is seen by the
 * others, and combines it with ParticleAsyncManager's check of the current thread.
 */
package team.teampotato.ruok.util.particle.async;

public final class AsyncModeState {
    private static volatile boolean PERFORMANCE = false;
    public static boolean isPerformance(){
        return PERFORMANCE;
    }
    public static boolean isPerformanceAndThread(){
        return PERFORMANCE && isPAMThread();
    }
    public static void setPerformance(boolean fast){
        PERFORMANCE = fast;
    }
    public static boolean isPAMThread(){
        return ParticleAsyncManager.isPAMThread();
    }
}
