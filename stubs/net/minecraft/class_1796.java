// Stand-in for Minecraft's ItemCooldownManager: cooldown ticks left per item.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    public final Map<class_1792, Integer> ticksLeft = new HashMap<>();

    public boolean method_7904(class_1799 stack) { return ticksLeft.getOrDefault(stack.item, 0) > 0; }
    public void method_62835(class_1799 stack, int ticks) { ticksLeft.put(stack.item, ticks); }
}
