// Stand-in for Minecraft's client connection.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_634 {
    /**
     * The game fills this from server packets; here callers do.
     */
    public final Map<UUID, class_640> players = new HashMap<>();

    public class_640 method_2871(UUID uuid) {
        return players.get(uuid);
    }
}
