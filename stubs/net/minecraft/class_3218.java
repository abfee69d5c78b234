// Stand-in for Minecraft's ServerWorld: records the particles it spawns.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_3218 extends class_1937 {
    public final List<class_2394> particles = new ArrayList<>();

    public class_3218() { super(false); }

    public <T extends class_2394> int method_65096(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        particles.addAll(Collections.nCopies(count, particle));
        // The game returns how many players received the particles instead.
        return count;
    }
}
