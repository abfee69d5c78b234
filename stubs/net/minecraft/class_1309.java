// Stand-in for Minecraft's LivingEntity, with the Entity members the mod calls.
package net.minecraft;

public class class_1309 {
    public double x, y, z;
    public float width = 0.6f, height = 1.8f, health = 20;
    public class_243 look = new class_243(0, 0, 1), velocity = new class_243(0, 0, 0);
    public class_1799 mainHand, activeItem;
    public int itemUseTimeLeft;
    public boolean swinging;

    /** An entity standing at (x, 0, z); the stand-in game and the tests place mobs with it. */
    public static class_1309 at(double x, double z) {
        class_1309 entity = new class_1309();
        entity.x = x;
        entity.z = z;
        return entity;
    }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public float method_17682() { return height; }
    public class_243 method_73189() { return new class_243(x, y, z); }
    public class_243 method_33571() { return new class_243(x, y + height * 0.85, z); }
    public class_243 method_5720() { return look; }
    public boolean method_5805() { return health > 0; }
    public boolean method_64397(class_3218 world, class_1282 source, float amount) { health -= amount; return true; }

    /** The game's rule: velocity halved, then minus the normalised (x, z) times the strength. */
    public void method_6005(double strength, double x, double z) {
        double length = Math.sqrt(x * x + z * z);
        velocity = new class_243(velocity.field_1352 / 2 - x / length * strength, velocity.field_1351,
                velocity.field_1350 / 2 - z / length * strength);
    }

    public class_1799 method_5998(class_1268 hand) { return mainHand; }
    public void method_6019(class_1268 hand) {
        activeItem = method_5998(hand);
        itemUseTimeLeft = activeItem.item.method_7881(activeItem, this);
    }
    public boolean method_6115() { return activeItem != null; }
    public class_1799 method_6030() { return activeItem; }
    public int method_6048() { return activeItem.item.method_7881(activeItem, this) - itemUseTimeLeft; }
    public void method_23667(class_1268 hand, boolean fromServerPlayer) { swinging = true; }
}
