/*
 * A BorderAttributesHolder of Kind.TOGGLE carrying one immutable enabled flag.
 */
package app.state2;

public final class ToggleState extends BorderAttributesHolder {
    public final boolean enabled;

    public ToggleState(boolean enabled) {
        super(Kind.TOGGLE);
        this.enabled = enabled;
    }
}
