package app.config.ui2;

/** Tells which kind of action a component's text names: an action code, or none (empty text). */
public final class ActionHandler {
    public static final int NONE = 0;
    public static final int ACTION_CODE = 1;

    public static final ActionHandler instance = new ActionHandler();

    public int resolve(String code) {
        return code == null || code.isEmpty() ? NONE : ACTION_CODE;
    }
}
