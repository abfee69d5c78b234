// Stand-in for Minecraft's MinecraftClient: the client's player and window.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public class_1041 window = new class_1041(320, 240);

    public static class_310 method_1551() { return INSTANCE; }
    public class_1041 method_22683() { return window; }
}
