// Stand-in for Minecraft's interaction manager.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_636 {
    public class_1269 method_2919(class_746 player, class_1268 hand) {
        class_1269 result = UseItemCallback.EVENT.invoker().interact(player, null, hand);
        if (result != class_1269.field_5811) {
            return result;
        }
        if (!(player.method_5998(hand).method_7909() instanceof class_1787)) {
            return class_1269.field_5811;
        }
        // Flips the hook at once; in the game the server spawns or removes it.
        if (player.field_7513 == null) {
            player.field_7513 = new Object();
            System.out.println("Cast the rod");
        } else {
            player.field_7513 = null;
            System.out.println("Reeled the rod in");
        }
        return class_1269.field_5812;
    }
}
