/*
 * Hands a tick's queued particles and emitters to ParticleAsyncManager, runs its async tick, then
 * copies the manager's render particles back into the caller's map.
 */
package team.teampotato.ruok.util.particle.async;

import java.util.Map;
import java.util.Queue;

import net.minecraft.class_3999;
import net.minecraft.class_694;
import net.minecraft.class_703;
import net.minecraft.class_733;

import org.jetbrains.annotations.NotNull;

public class AsyncThreadManager {
    public static void tick(Queue<class_703> newParticles,
                            Queue<class_733> newEmitterParticles,
                            @NotNull Map<class_3999, Queue<class_703>> particles) {
        // The queues are cleared right after being handed over so the same entries are not passed
        // again on the next tick.
        ParticleAsyncManager.addNewParticles(newParticles);
        newParticles.clear();

        ParticleAsyncManager.addNewEmitters(newEmitterParticles);
        newEmitterParticles.clear();

        ParticleAsyncManager.tickAsync();

        // Clearing first means the map ends up holding exactly what getRenderParticles returns;
        // keys absent there are dropped.
        particles.clear();
        particles.putAll(ParticleAsyncManager.getRenderParticles());
    }

    // Only holds a reference to class_694; never called.
    private void test(){
        Class<class_694> x = class_694.class;
    }
}
