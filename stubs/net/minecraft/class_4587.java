// Stand-in for Minecraft's MatrixStack: keeps the translation applied to it.
package net.minecraft;

public class class_4587 {
    public float x, y, z;

    public void method_22903() {}
    public void method_46416(float x, float y, float z) { this.x += x; this.y += y; this.z += z; }
}
