/*
 * A fieldless BorderAttributesHolder fixed to Kind.DEFAULT.
 */
package app.state2;

public final class DefaultState extends BorderAttributesHolder {
    public DefaultState() {
        super(Kind.DEFAULT);
    }
}
