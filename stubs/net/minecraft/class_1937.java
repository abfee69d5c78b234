// Stand-in for Minecraft's World: holds entities and records the sounds played in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public final boolean isClient;
    public final List<class_1309> entities = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public class_1937(boolean isClient) { this.isClient = isClient; }

    public boolean method_8608() { return isClient; }
    public class_8109 method_48963() { return new class_8109(); }

    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1309 entity : entities) {
            double w = entity.width / 2;
            class_238 bounds = new class_238(entity.x - w, entity.y, entity.z - w, entity.x + w, entity.y + entity.height, entity.z + w);
            if (type.isInstance(entity) && bounds.intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * Records every sound, whereas the game's client world plays one only when its source is the
     * client player.
     */
    public void method_60511(class_1657 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound + " at pitch " + pitch);
    }
}
