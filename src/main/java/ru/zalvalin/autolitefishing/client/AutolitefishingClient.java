package ru.zalvalin.autolitefishing.client;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1787;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_640;
import net.minecraft.class_746;

import ru.zalvalin.autolitefishing.TitleMessageEvents;

public class AutolitefishingClient implements ClientModInitializer {

    private static final class_310 client = class_310.method_1551();
    private static boolean isUsingRP = false;
    private static long lastCallTime = 0;

    @Override
    public void onInitializeClient() {
        initAutoFish();
    }

    public void initAutoFish() {
        // Если удочку вытащили (поплавок был в воде) - через 500 мс закидывает её снова
        UseItemCallback.EVENT.register((player, world, hand) -> {

            class_1799 stack = player.method_5998(hand);
            if (player == client.field_1724 && stack.method_7909() instanceof class_1787) {
                if(player.field_7513 != null) {
                    // Runs 500 ms later on the client thread; it recasts
                    // only if the same stack still matches and the field has become null.
                    CompletableFuture.delayedExecutor(500, TimeUnit.MILLISECONDS, client).execute(() -> {
                        if ((stack.method_7909() instanceof class_1787) && player.field_7513 == null) {
                            useRod();
                        }
                    });
                }
            }
            return class_1269.field_5811;
        });

        TitleMessageEvents.SET_TITLE.register((text, isSubTitle) -> {
            if (isSubTitle || client.field_1724 == null) {
                return;
            }

            // Both regex helpers depend on this string form, e.g. "color=#RRGGBB" and
            // "literal{...}[style={...}]".
            String content = text.toString();



            // Пауза больше 1000 мс - начало новой мини-игры: если в тексте только 1 цвет, значит используется ресурспак.
            // Титлы, пришедшие меньше чем через 20 мс после предыдущего, пропускаются.
            long now = System.nanoTime();
            // Updated on every non-subtitle title, including skipped ones, so titles arriving
            // under 20 ms apart keep being skipped.
            double deltaMillis = (now - lastCallTime) / 1_000_000.0;
            lastCallTime = now;

            System.out.println(deltaMillis);
            Map<String, Integer> colors = countColorsInText(content);
            if(deltaMillis > 1000) {
                isUsingRP = colors.size() == 1;
            } else if(deltaMillis > 20) {
                // getCurrentPing returns -1 when unknown, and deltaMillis is above 20 here, so the
                // warning only appears when a real ping is known.
                if(deltaMillis < getCurrentPing()) {
                    client.field_1724.method_7353(class_2561.method_30163("AutoFish can't predict when \"your ping\" > \"fish minigame speed\"."), false);
                } else {
                    if (isUsingRP) {
                        if (!content.contains("\u32d3")) {
                            useRod();
                        }
                    } else {
                        int heartCount = countHeartsInText(content);
                        // The count of the first colour found, since the map keeps insertion
                        // order; 0 when no colours are found.
                        int firstColorCount = colors.values().stream().findFirst().orElse(0);
                        if((colors.size() == 1) && heartCount == 0) {
                            useRod();
                        }
                        // This check and the previous one need different colour counts, so at most
                        // one of them recasts per title.
                        if((colors.size() == 3) && firstColorCount == heartCount) {
                            useRod();
                        }

                    }
                }
            }

        });
    }

    /**
     * Uses only the main hand and does nothing if the main-hand item fails the type check.
     */
    private void useRod() {
        if(client.field_1724 != null && client.field_1761 != null) {
            class_1268 hand = class_1268.field_5808;
            class_1799 mainHandStack = client.field_1724.method_6047();
            if (!(mainHandStack.method_7909() instanceof class_1787)) {
                return;
            }
            class_1269 actionResult = client.field_1761.method_2919(client.field_1724, hand);
            if (actionResult.method_23665()) {
                class_746 player = client.field_1724;
                if (player != null) {
                    player.method_6104(hand);
                }

                client.field_1773.field_4012.method_3215(hand);
            }
        }
    }

    /**
     * Keys are uppercased, so "#ff0000" and "#FF0000" add up under one key, giving a count of 2.
     */
    private Map<String, Integer> countColorsInText(String text) {
        Pattern pattern = Pattern.compile("color=#([A-Fa-f0-9]{6})");
        Matcher matcher = pattern.matcher(text);


        Map<String, Integer> colorCounts = new LinkedHashMap<>();

        while (matcher.find()) {
            String color = matcher.group(1).toUpperCase();
            colorCounts.put(color, colorCounts.getOrDefault(color, 0) + 1);
        }
        return colorCounts;
    }


    /**
     * Only distinct literal contents with "!strikethrough" in a brace-free style are counted, so
     * three identical symbols count as 1.
     */
    private int countHeartsInText(String text) {
        Pattern pattern = Pattern.compile("literal\\{(.*?)}\\[style=\\{[^}]*!strikethrough[^}]*}]");
        Matcher matcher = pattern.matcher(text);

        HashSet<String> hearts = new HashSet<>();

        while (matcher.find()) {
            hearts.add(matcher.group(1));
        }

        return hearts.size();
    }

    public static int getCurrentPing() {
        if (client.method_1562() != null && client.field_1724 != null) {
            class_640 playerListEntry = client.method_1562().method_2871(client.field_1724.method_5667());
            if (playerListEntry != null) {
                return playerListEntry.method_2959();
            }
        }
        // Returned when there is no handler, player or list entry.
        return -1;
    }
}
