package ru.zalvalin.autolitefishing;

import java.lang.reflect.Method;
import java.util.Arrays;

import net.minecraft.*;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.zalvalin.autolitefishing.client.AutolitefishingClient;
import ru.zalvalin.autolitefishing.mixin.TitleEventMixin;

// Does the game's part: a player with a rod, the mod started as Fabric Loader would, and titles on the HUD.
public class Example {
    public static final class_310 client = class_310.method_1551();
    private static final class_329 hud = new class_329();

    public static class_746 start() {
        client.field_1724 = new class_746(new class_1799(new class_1787()), new class_1799(new Object()));
        client.connection = new class_634();
        client.connection.players.put(client.field_1724.method_5667(), new class_640(50));
        new Autolitefishing().onInitialize();
        new AutolitefishingClient().onInitializeClient();
        return client.field_1724;
    }

    public static void useRod() {
        client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
    }

    // Sets the title, then calls the mixin's handler as Mixin would at setTitle's return.
    public static void showTitle(class_2561 title) throws Exception {
        hud.method_34004(title);
        Method handler = TitleEventMixin.class.getDeclaredMethod("setTitleEvent", class_2561.class, CallbackInfo.class);
        handler.setAccessible(true);
        handler.invoke(new TitleEventMixin(), title, new CallbackInfo("setTitle", false));
    }

    public static void main(String[] args) throws Exception {
        class_746 player = start();
        useRod();
        useRod();
        Thread.sleep(1500);
        // Two colours: no resource pack.
        class_2561 red = new class_2561("x", "FF0000", false), green = new class_2561("y", "00FF00", false);
        showTitle(new class_2561(red, green));
        // One more red a title, with a green and a blue: it reels in at 3 reds.
        for (int n = 3; player.field_7513 != null; n++) {
            Thread.sleep(100);
            class_2561[] parts = new class_2561[n];
            Arrays.fill(parts, red);
            parts[n - 2] = green;
            parts[n - 1] = new class_2561("z", "0000FF", false);
            showTitle(new class_2561(parts));
        }
        Thread.sleep(700);
    }
}
