// Stand-in for Minecraft's in-game HUD.
package net.minecraft;

public class class_329 {
    private class_2561 title;

    public void method_34004(class_2561 title) {
        this.title = title;
    }
}
