// Stand-in for Minecraft's ItemStack: an item and its components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class class_1799 {
    public final class_1792 item;
    /**
     * Lacks the game's fallback to the item's default components.
     */
    public final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) { this.item = item; }

    public boolean method_31574(class_1792 item) { return this.item == item; }
    public <T> T method_57379(class_9331<T> type, T value) { return (T) components.put(type, value); }
    public <T> T method_57381(class_9331<T> type) { return (T) components.remove(type); }
}
