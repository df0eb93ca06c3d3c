/*
 * Tests ItemRender's count labels and DirectionUtil's camera vector on stubbed game classes.
 * labels renders one dropped stack and reads back each text the shared font stub received, as its
 * string plus a hex colour. The config used is the live RuOK instance, so the test sets the
 * switches it depends on rather than relying on defaults.
 */
package team.teampotato.ruok.util.render;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import team.teampotato.ruok.config.RuOK;
import team.teampotato.ruok.config.RuOKConfig;

class RenderTest {
    private final List<class_2561> drawn = class_310.method_1551().field_1772.drawn;

    private List<String> labels(int count, int maxCount) {
        drawn.clear();
        ItemRender.render(new class_1542(new class_1799("Stone", count, maxCount)), new class_4587(), new class_4597() {}, 0);
        return drawn.stream().map(t -> t.getString() + String.format(" #%06X", t.method_10866().method_10973().method_27716())).toList();
    }

    @Test
    void labelsStacksOverTheirMaxCount() {
        RuOKConfig cfg = RuOK.get();
        cfg.RenderDisplayItem = true;
        cfg.isAlwaysShowItemCount = false;
        // Default mode labels 100 of 64 and not a full 64; with always-show on even 1 of 64 is
        // labelled, in 0x00FF00, but an empty stack still isn't.
        assertEquals(List.of("Stone 100x #FF0000"), labels(100, 64));
        assertEquals(List.of(), labels(64, 64));
        cfg.isAlwaysShowItemCount = true;
        assertEquals(List.of("Stone 1x #00FF00"), labels(1, 64));
        assertEquals(List.of(), labels(0, 64));
        cfg.RenderDisplayItem = false;
        assertEquals(List.of(), labels(100, 64));
    }

    @Test
    void cameraFacingVectorFollowsTheLookRotation() {
        class_4184 camera = new class_4184();
        // Both results fit a look vector of (0, 0, -1) rotated by the camera. The second expects
        // east, not down, so rotationY replaces the x turn rather than adding to it. Exact 0.0 and
        // 1.0 leave no room for float residue.
        camera.rotation.rotationX((float) -Math.PI / 2);
        class_243 down = DirectionUtil.getCameraFacingVector(camera);
        assertEquals(List.of(0.0, -1.0, 0.0), List.of(down.field_1352, down.field_1351, down.field_1350));
        camera.rotation.rotationY((float) -Math.PI / 2);
        class_243 east = DirectionUtil.getCameraFacingVector(camera);
        assertEquals(List.of(1.0, 0.0, 0.0), List.of(east.field_1352, east.field_1351, east.field_1350));
    }
}
