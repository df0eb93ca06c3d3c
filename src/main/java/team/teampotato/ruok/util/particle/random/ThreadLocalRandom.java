/*
 * Linear congruential random source implementing class_6566. Setting a seed scrambles and masks
 * it, each draw advances the state by a multiply-add-mask step and returns its top bits, and
 * gaussian draws are delegated to a helper built over this same instance.
 */
package team.teampotato.ruok.util.particle.random;

import net.minecraft.class_5819;
import net.minecraft.class_5820;
import net.minecraft.class_6566;
import net.minecraft.class_6574;
import net.minecraft.class_6575;
import net.minecraft.class_6672;
import net.minecraft.class_6673;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

public class ThreadLocalRandom implements class_6566 {
    private static final float FLOAT_MULTIPLIER = 5.9604645E-8F;
    private static final double DOUBLE_MULTIPLIER = 1.1102230246251565E-16;
    private static final int SEED_BITS = 48;
    private static final long SEED_MASK = 281474976710655L;
    private static final long MULTIPLIER = 25214903917L;
    private static final long INCREMENT = 11L;
    private long seed;
    /**
     * Initialized before the constructor body runs, so the constructor's call to method_43052 can
     * already use it.
     */
    private final class_6672 gaussianGenerator = new class_6672(this);

    @Contract(" -> new")
    public static @NotNull ThreadLocalRandom createNew(){
        return new ThreadLocalRandom(class_6673.method_39001());
    }

    @Override
    public class_5819 method_38420() {
        return new class_6575(this.method_43055());
    }

    @Override
    public class_6574 method_38421() {
        return new class_5820.class_6671(this.method_43055());
    }

    @Override
    public void method_43052(long seed) {
        // Seeding XORs with MULTIPLIER and masks with SEED_MASK, so the stored state never has
        // bits above SEED_MASK.
        this.seed = (seed ^ MULTIPLIER) & SEED_MASK;
        this.gaussianGenerator.method_39541();
    }

    @Override
    public int method_43156(int bits) {
        this.seed = this.seed * MULTIPLIER + INCREMENT & SEED_MASK;
        // Returns the highest bits of the SEED_BITS-wide state; for bits = 32 the state is shifted
        // right by 16.
        return (int)(this.seed >> (SEED_BITS - bits));
    }

    public void reset() {
        this.method_43052(class_6673.method_39001());
    }

    @Override
    public double method_43059() {
        return this.gaussianGenerator.method_38996();
    }

    public long getSeed() {
        return this.seed;
    }

    public ThreadLocalRandom(long seed) {
        this.method_43052(seed);
    }
}
