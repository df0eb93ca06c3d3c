/*
 * Hands the particle manager's tick to the mod's worker in performance mode. At the head of each
 * tick it passes the shadowed new-particle queue, new-emitter queue and per-sheet render map to
 * AsyncThreadManager.tick, then cancels the game's own tick. With the mode off it returns without
 * touching anything. RuOK.get sets the mode from ParticleAsync on its first load.
 */
package team.teampotato.ruok.mixin;

import java.util.Map;
import java.util.Queue;

import net.minecraft.class_3999;
import net.minecraft.class_702;
import net.minecraft.class_703;
import net.minecraft.class_733;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import team.teampotato.ruok.util.particle.async.AsyncModeState;
import team.teampotato.ruok.util.particle.async.AsyncThreadManager;

@Mixin(class_702.class)
public class ParticleManagerMixin {
    /**
     * ParticleTest expects this map to equal the worker's last finished set after each handed-over
     * tick.
     */
    @Shadow @Final private Map<class_3999, Queue<class_703>> field_3830;
    @Shadow @Final private Queue<class_703> field_3836;
    @Shadow @Final private Queue<class_733> field_3837;

    // In the performance mode the particles tick on their own thread, and the game's own tick is skipped.
    @Inject(method = "method_3057", at = @At("HEAD"), cancellable = true)
    private void ruok$tick(CallbackInfo ci) {
        if (AsyncModeState.isPerformance()) {
            AsyncThreadManager.tick(field_3836, field_3837, field_3830);
            ci.cancel();
        }
    }
}
