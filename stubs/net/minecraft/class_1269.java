// Stand-in for Minecraft's ActionResult: an interface whose outcomes are nested types.
package net.minecraft;

public interface class_1269 {
    class_9857 field_5814 = class_9857.FAIL;
    class_9860 field_21466 = class_9860.CONSUME;

    enum class_9857 implements class_1269 { FAIL }
    enum class_9860 implements class_1269 { CONSUME }
}
