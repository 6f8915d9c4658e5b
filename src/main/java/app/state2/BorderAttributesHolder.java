package app.state2;

/** Base of the gesture states: the kind of state it is. */
public abstract class BorderAttributesHolder {

    public enum Kind {
        DEFAULT,
        TOGGLE
    }

    public final Kind kind;

    protected BorderAttributesHolder(Kind kind) {
        this.kind = kind;
    }
}
