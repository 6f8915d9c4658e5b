package app.config.ui2;

/**
 * The actions a component is sent (and that its accessibility behaviour is told of, matched by
 * ordinal; the callers also name this type ComponentEvent and ViewEvent). An action arrives by its
 * key; the keys are hidden strings, empty in this copy, so a lookup finds nothing but NONE.
 * Callers name some actions twice; those names stand for one constant here.
 */
public enum ConsentLog {
    NONE, CLICK, ENABLE, DISABLE, TOGGLE_ENABLED, EFFECT, OPEN, CLOSE, ALIGN_TO_BASE, APPLY_STYLE,
    CHECK, EXECUTE, RELOAD, ATTACH, DETACH, UPDATE, CLEAR, SHOW, SELECT, EXPECTED;

    public static final ConsentLog PERFORM_CLICK = CLICK;
    public static final ConsentLog CALL_EFFECT = EFFECT;
    public static final ConsentLog ON_CALL = EFFECT;
    public static final ConsentLog CLOSED = CLOSE;
    public static final ConsentLog actionShow = SHOW;
    public static final ConsentLog actionClear = CLEAR;
    public static final ConsentLog actionSelect = SELECT;
    public static final ConsentLog expectedValue = EXPECTED;

    public static final ActionResolver Companion = new ActionResolver();
    public static final ActionResolver lock = Companion;

    /** the key the action is sent by (hidden: empty) */
    public final String key = "";
    public final String value = key;

    public static ConsentLog fromAction(String action) {
        return ActionResolver.resolve(action);
    }

    public static final class ActionResolver {
        public static ConsentLog resolve(String action) {
            if (action != null && !action.isEmpty()) {
                for (ConsentLog entry : values()) {
                    if (entry.key.equalsIgnoreCase(action)) {
                        return entry;
                    }
                }
            }
            return NONE;
        }

        public ConsentLog fromAction(String action) {
            return resolve(action);
        }

        public ConsentLog fromKey(String action) {
            return resolve(action);
        }

        public ConsentLog fromValue(String action) {
            return resolve(action);
        }
    }

    /** the action that a popup forwards to its content */
    public static final class Forward {
        public static final String ACTION = UPDATE.key;
    }
}
