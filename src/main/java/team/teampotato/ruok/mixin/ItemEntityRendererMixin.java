/*
 * After the item-entity renderer has drawn a dropped item, passes that entity with the same
 * matrices, vertex consumers and light to ItemRender.render, which adds the count label checked in
 * RenderTest.
 */
package team.teampotato.ruok.mixin;

import net.minecraft.class_1542;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_916;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import team.teampotato.ruok.util.render.ItemRender;

@Mixin(class_916.class)
public class ItemEntityRendererMixin {
    /**
     * The full descriptor picks the one overload whose parameters the handler mirrors ahead of its
     * CallbackInfo.
     */
    @Inject(method = "method_3936(Lnet/minecraft/class_1542;FFLnet/minecraft/class_4587;Lnet/minecraft/class_4597;I)V", at = @At("TAIL"))
    private void ruok$render(class_1542 item, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, CallbackInfo ci) {
        ItemRender.render(item, matrices, vertexConsumers, light);
    }
}
