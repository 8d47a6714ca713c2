// Stand-in for Minecraft's client player; chat goes to standard output.
package net.minecraft;

import java.util.UUID;

public class class_746 {
    public volatile Object field_7513;
    private final UUID uuid = UUID.randomUUID();
    private final class_1799[] hands;

    public class_746(class_1799 mainHand, class_1799 offHand) {
        hands = new class_1799[] {mainHand, offHand};
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands[hand.ordinal()];
    }

    public class_1799 method_6047() {
        return hands[0];
    }

    public UUID method_5667() {
        return uuid;
    }

    public void method_6104(class_1268 hand) {}

    /**
     * The overlay flag is ignored; the game shows such messages above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message);
    }
}
