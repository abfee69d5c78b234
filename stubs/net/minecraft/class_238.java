// Stand-in for Minecraft's Box.
package net.minecraft;

public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public class_238(class_243 a, class_243 b) {
        this(Math.min(a.field_1352, b.field_1352), Math.min(a.field_1351, b.field_1351), Math.min(a.field_1350, b.field_1350),
                Math.max(a.field_1352, b.field_1352), Math.max(a.field_1351, b.field_1351), Math.max(a.field_1350, b.field_1350));
    }

    public class_238 method_1014(double d) { return new class_238(minX - d, minY - d, minZ - d, maxX + d, maxY + d, maxZ + d); }

    public boolean intersects(class_238 o) {
        return minX < o.maxX && maxX > o.minX && minY < o.maxY && maxY > o.minY && minZ < o.maxZ && maxZ > o.minZ;
    }
}
