// Stand-in for Minecraft's Registry: an interface in the game; entries are kept by key.
package net.minecraft;

import java.util.Map;

public interface class_2378<T> {
    Map<class_5321<T>, T> entries();

    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        registry.entries().put(key, entry);
        return entry;
    }
}
