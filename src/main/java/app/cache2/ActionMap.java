package app.cache2;

/** Maps an action code of the script runner to the action it stands for (0 ignores it, a negative one is dispatched). */
public final class ActionMap {
    private ActionMap() {
    }

    /** No action is remapped in this copy: each code stands for itself. */
    public static int resolve(int action) {
        return action;
    }
}
