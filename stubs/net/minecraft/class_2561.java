// Stand-in for Minecraft's text, printed in the form that the mod's regexes read.
package net.minecraft;

import java.util.Arrays;

/**
 * Holds a styled literal or a sibling list, never both, unlike Minecraft's text, which can carry
 * content and siblings together.
 */
public class class_2561 {
    private String literal;
    private String color;
    private boolean strikethrough;
    private class_2561[] siblings;

    public class_2561(String literal, String color, boolean strikethrough) {
        this.literal = literal;
        this.color = color;
        this.strikethrough = strikethrough;
    }

    public class_2561(class_2561... siblings) {
        this.siblings = siblings;
    }

    public static class_2561 method_30163(String literal) {
        return new class_2561(literal, null, false);
    }

    @Override
    public String toString() {
        if (siblings != null) {
            return "empty[siblings=" + Arrays.toString(siblings) + "]";
        }
        String text = "literal{" + literal + "}";
        return color == null ? text : text + "[style={color=#" + color + "," + (strikethrough ? "" : "!") + "strikethrough}]";
    }
}
