// Stand-in for Minecraft's EntityAttributes.
package net.minecraft;

public class class_5134 {
    /**
     * Bare ids; no attribute object is bound.
     */
    public static final class_6880<class_1320> field_23721 = new class_6880.class_6883<>("attack_damage");
    public static final class_6880<class_1320> field_23723 = new class_6880.class_6883<>("attack_speed");
}
