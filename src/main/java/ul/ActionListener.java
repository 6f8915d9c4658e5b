package ul;

/** Receives the button that closed a prompt. */
public interface ActionListener {
    void onAction(ActionType type);

    enum ActionType {
        POSITIVE,
        SHARE,
        CANCEL
    }
}
