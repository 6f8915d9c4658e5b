/*
 * Holds plain text. getValue returns the string itself, and isEmpty2 is true whenever the text is
 * non-null. compareTo2 compares other's text against this text, which reverses natural string
 * order.
 */
package app.configuration.operand;

import animation.keyframe.BaseAnimatable;

public final class StringOperand extends BaseAnimatable {
    public StringOperand(final String text) {
        super(text, 1);
    }

    @Override
    public final Object getValue() {
        return (String) this.value;
    }

    @Override
    public final boolean isEmpty2() {
        return (String) this.value != null;
    }

    @Override
    public final int compareTo2(BaseAnimatable other) {
        String otherText = other.getValue().toString();
        String ownText = ((String) this.value).toString();
        return otherText.compareTo(ownText);
    }
}
