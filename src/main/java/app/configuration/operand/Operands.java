package app.configuration.operand;

import animation.keyframe.BaseAnimatable;

import java.util.Locale;

/**
 * Makes the operand of a value by the type the configuration names for it (number, boolean, padded
 * text, else text), so that a comparator can compare two values of the type.
 */
public final class Operands {
    private Operands() {
    }

    public static BaseAnimatable parseValue(String text, String type) {
        String kind = type == null ? "" : type.trim().toUpperCase(Locale.ROOT);
        if (kind.startsWith("N") || kind.startsWith("I") || kind.startsWith("D")) {
            return new NumberOperand(text);
        }
        if (kind.startsWith("B")) {
            return new BooleanOperand(text);
        }
        if (kind.startsWith("P")) {
            return new PaddedStringOperand(text);
        }
        return new StringOperand(text);
    }
}
