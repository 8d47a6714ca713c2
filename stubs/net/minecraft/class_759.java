// Stand-in for Minecraft's held-item renderer; it draws nothing.
package net.minecraft;

public class class_759 {
    public void method_3215(class_1268 hand) {}
}
