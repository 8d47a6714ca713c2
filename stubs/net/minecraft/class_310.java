// Stand-in for Minecraft's game client; with no game loop, it runs each task at once.
package net.minecraft;

import java.util.concurrent.Executor;

public class class_310 implements Executor {
    private static final class_310 instance = new class_310();
    public class_746 field_1724;
    public final class_636 field_1761 = new class_636();
    public final class_757 field_1773 = new class_757();
    public class_634 connection;

    public static class_310 method_1551() {
        return instance;
    }

    public class_634 method_1562() {
        return connection;
    }

    public void execute(Runnable task) {
        task.run();
    }
}
