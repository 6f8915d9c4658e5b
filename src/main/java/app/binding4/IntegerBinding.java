package app.binding4;

/** Property-binding whose values are assigned through an {@code int} setter. */
public abstract class IntegerBinding<T> extends PropertyBinding<T, Integer> {

    public IntegerBinding(String property) {
        super(property);
    }

    @Override
    public final void assign(T target, Integer value) {
        setIntValue(target, value);
    }

    /**
     * Override to set the given {@code int} value on the target.
     */
    public abstract void setIntValue(T target, int value);
}
