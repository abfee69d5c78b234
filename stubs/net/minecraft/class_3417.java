// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
    /**
     * The entries hold only an id string; no sound is registered.
     */
    public static final class_6880.class_6883<class_3414> field_15001 = new class_6880.class_6883<>("item.trident.throw");
    public static final class_6880.class_6883<class_3414> field_15075 = new class_6880.class_6883<>("entity.item.break");
}
