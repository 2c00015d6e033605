// Stand-in for Minecraft's ClientPlayerEntity: position and yaw.
package net.minecraft;

/**
 * Position and yaw never change, unlike Minecraft's player.
 */
public class class_746 {
    private final class_243 pos;
    private final float yaw;

    public class_746(class_243 pos, float yaw) {
        this.pos = pos; this.yaw = yaw;
    }

    public class_243 method_19538() {
        return pos;
    }

    public float method_36454() {
        return yaw;
    }
}
