// Stands in for the game's ParticleManager.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

public class class_702 {
    /**
     * No per-sheet cap here, unlike the game's queues.
     */
    public final Map<class_3999, Queue<class_703>> field_3830 = new HashMap<>();
    public final Queue<class_703> field_3836 = new ArrayDeque<>();
    public final Queue<class_733> field_3837 = new ArrayDeque<>();
}
