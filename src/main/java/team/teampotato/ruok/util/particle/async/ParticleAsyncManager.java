/*
 * Ticks particles and emitters one tick behind the game, on a single daemon worker thread. On each
 * game tick, new particles and emitters are queued with addNewParticles and addNewEmitters.
 * tickAsync then waits for the worker's previous tick, publishes its result as the render set, and
 * starts the next tick on copies of what was queued. Only the worker touches the live map and
 * emitter list; the game sees per-sheet copies that the worker makes at the end of each tick.
 */
package team.teampotato.ruok.util.particle.async;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.minecraft.class_3999;
import net.minecraft.class_703;
import net.minecraft.class_733;

public final class ParticleAsyncManager {
    /**
     * The thread factory records this when the executor creates its thread, so isPAMThread can
     * compare against it from any thread.
     */
    private static volatile Thread worker;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "RuOK particles");
        thread.setDaemon(true);
        worker = thread;
        return thread;
    });

    // Filled by the game's thread between ticks.
    private static final List<class_703> PENDING_PARTICLES = new ArrayList<>();
    private static final List<class_733> PENDING_EMITTERS = new ArrayList<>();
    // Touched by the worker alone.
    private static final Map<class_3999, Queue<class_703>> PARTICLES = new HashMap<>();
    private static final List<class_733> EMITTERS = new ArrayList<>();

    private static CompletableFuture<Map<class_3999, Queue<class_703>>> inFlight;
    private static Map<class_3999, Queue<class_703>> renderParticles = Map.of();

    public static boolean isPAMThread() {
        return Thread.currentThread() == worker;
    }

    public static void addNewParticles(Queue<class_703> particles) {
        PENDING_PARTICLES.addAll(particles);
    }

    public static void addNewEmitters(Queue<class_733> emitters) {
        PENDING_EMITTERS.addAll(emitters);
    }

    // The render set is the last finished tick, one behind the tick started here.
    public static void tickAsync() {
        // join blocks until the previous tick ends; an exception thrown by that tick comes out
        // here as a CompletionException.
        if (inFlight != null) renderParticles = inFlight.join();
        // Copying and clearing before submitting gives the worker its own lists, so anything added
        // after this call waits for the next tick.
        List<class_703> particles = new ArrayList<>(PENDING_PARTICLES);
        List<class_733> emitters = new ArrayList<>(PENDING_EMITTERS);
        PENDING_PARTICLES.clear();
        PENDING_EMITTERS.clear();
        inFlight = CompletableFuture.supplyAsync(() -> tick(particles, emitters), EXECUTOR);
    }

    public static Map<class_3999, Queue<class_703>> getRenderParticles() {
        return renderParticles;
    }

    private static Map<class_3999, Queue<class_703>> tick(List<class_703> newParticles, List<class_733> newEmitters) {
        EMITTERS.addAll(newEmitters);
        tickAll(EMITTERS);
        PARTICLES.values().forEach(ParticleAsyncManager::tickAll);
        // New particles go in after the update pass, so their first update comes on the next
        // worker tick.
        newParticles.forEach(particle -> PARTICLES.computeIfAbsent(particle.method_18122(), sheet -> new ArrayDeque<>()).add(particle));
        Map<class_3999, Queue<class_703>> result = new HashMap<>();
        // A sheet whose particles have all died keeps an empty queue in the result.
        PARTICLES.forEach((sheet, particles) -> result.put(sheet, new ArrayDeque<>(particles)));
        return result;
    }

    private static void tickAll(Collection<? extends class_703> particles) {
        particles.removeIf(particle -> {
            particle.method_3070();
            return !particle.method_3086();
        });
    }
}
