// Stand-in for Minecraft's Item: keeps its settings; the mod's item overrides the rest.
package net.minecraft;

public abstract class class_1792 implements class_1935 {
    public final class_1793 settings;

    public class_1792(class_1793 settings) { this.settings = settings; }

    /**
     * Abstract here, while each of these has a default body in the game's Item.
     */
    public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);
    public abstract int method_7881(class_1799 stack, class_1309 user);
    public abstract class_1839 method_7853(class_1799 stack);
    public abstract void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks);
    public abstract boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks);

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        public class_9285 attributeModifiers;
        public int maxDamage;
        public class_1814 rarity;
        public class_5321<class_1792> registryKey;

        public class_1793 method_57348(class_9285 modifiers) { attributeModifiers = modifiers; return this; }
        public class_1793 method_7895(int damage) { maxDamage = damage; return this; }
        public class_1793 method_7894(class_1814 rarity) { this.rarity = rarity; return this; }
        public class_1793 method_63686(class_5321<class_1792> key) { registryKey = key; return this; }
    }
}
