package app.constants3;

/**
 * Exposes a constant initialValue, computed once when the interface is initialised; it is always
 * 0.
 */
public interface Defaults {
    int initialValue = computeInitialValue();
    static int computeInitialValue() {
        return 0;
    }
}
