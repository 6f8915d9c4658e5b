package app.binding4;

public abstract class FloatBinding<T> extends PropertyBinding<T, Float> {

    public FloatBinding(String property) {
        super(property);
    }

    @Override
    public final void assign(T target, Float value) {
        setFloatValue(target, value);
    }

    /**
     * Override to set the given {@code float} value on the target.
     */
    public abstract void setFloatValue(T target, float value);
}
