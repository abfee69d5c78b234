// Stand-in for Minecraft's MatrixStack: the mixin's target; the stand-in game draws nothing.
package net.minecraft;

public class class_4587 {
    public void method_22903() {}
    public void method_46416(float x, float y, float z) {}
}
