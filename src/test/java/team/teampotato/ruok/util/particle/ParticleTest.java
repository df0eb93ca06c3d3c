/*
 * Runs AsyncThreadManager.tick on a stubbed particle manager and checks four things: the render
 * map trails the live particles by one tick, it drops dead particles and stale sheets, updates run
 * on the worker thread, and the mod's ThreadLocalRandom matches java.util.Random.
 * ParticleAsyncManager's state is static and outlives each test, so counts are taken for this
 * instance's own sheet only.
 */
package team.teampotato.ruok.util.particle;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.IntStream;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import team.teampotato.ruok.util.particle.async.AsyncModeState;
import team.teampotato.ruok.util.particle.async.AsyncThreadManager;
import team.teampotato.ruok.util.particle.async.ParticleAsyncManager;
import team.teampotato.ruok.util.particle.random.ThreadLocalRandom;

class ParticleTest {
    private final class_702 manager = new class_702();
    private final class_3999 sheet = new class_3999() {};

    // One tick as the particle manager's mixin does it; gives how many of this sheet's particles the map holds.
    private int tick() {
        AsyncThreadManager.tick(manager.field_3836, manager.field_3837, manager.field_3830);
        Queue<class_703> shown = manager.field_3830.get(sheet);
        return shown == null ? 0 : shown.size();
    }

    @Test
    void renderSetIsOneTickBehindAndDropsDeadParticles() {
        class_3999 stale = new class_3999() {};
        // A sheet placed in the map by hand; its absence after one tick shows that the map's
        // contents are replaced, not added to.
        manager.field_3830.put(stale, new java.util.ArrayDeque<>());
        manager.field_3836.add(new class_703(sheet, 2));
        assertEquals(0, tick());
        assertTrue(manager.field_3836.isEmpty());
        assertFalse(manager.field_3830.containsKey(stale));
        // The particle made with 2 joins the worker's map without an update on tick one, survives
        // its first update on tick two, and is dropped on tick three; each result shows a tick
        // later, hence 1, 1, 0.
        assertEquals(List.of(1, 1, 0), List.of(tick(), tick(), tick()));
        assertEquals(ParticleAsyncManager.getRenderParticles(), manager.field_3830);
    }

    @Test
    void particlesAndEmittersTickOnTheManagerThread() {
        List<Boolean> onManagerThread = new CopyOnWriteArrayList<>();
        manager.field_3836.add(new class_703(sheet, 9) {
            @Override
            public void method_3070() {
                onManagerThread.add(AsyncModeState.isPAMThread());
            }
        });
        manager.field_3837.add(new class_733(sheet, 9) {
            @Override
            public void method_3070() {
                onManagerThread.add(AsyncModeState.isPAMThread());
            }
        });
        tick();
        tick();
        tick();
        // After three calls two worker ticks have surely finished; while both stay alive, the
        // emitter was updated in each and the particle in the second, at least 3 records, and the
        // third tick may still be adding more.
        assertTrue(onManagerThread.size() >= 3 && !onManagerThread.contains(false), onManagerThread.toString());
        assertTrue(manager.field_3837.isEmpty());
        assertFalse(AsyncModeState.isPAMThread());
    }

    @Test
    void threadLocalRandomFollowsTheJavaGenerator() {
        // Seeded like java.util.Random, five 32-bit draws must match nextInt, and reseeding with
        // method_43052(42) must give the same five again.
        ThreadLocalRandom random = new ThreadLocalRandom(42);
        Random expected = new Random(42);
        int[] first = IntStream.range(0, 5).map(i -> random.method_43156(32)).toArray();
        assertArrayEquals(IntStream.range(0, 5).map(i -> expected.nextInt()).toArray(), first);
        random.method_43052(42);
        assertArrayEquals(first, IntStream.range(0, 5).map(i -> random.method_43156(32)).toArray());
    }
}
