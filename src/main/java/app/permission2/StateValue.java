package app.permission2;

/**
 * Holds a long value with its state: 1 when the value is zero or unset, 2 otherwise.
 */
public final class StateValue {

    public int state = 1;
    public long value;

    public StateValue(long val) {
        value = val;
        state = val == 0 ? 1 : 2;
    }

    /**
     * The value defaults to 0, so state 1 matches the rule in the other constructor.
     */
    public StateValue() {
        state = 1;
    }
}
