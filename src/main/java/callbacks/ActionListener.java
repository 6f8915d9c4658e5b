package callbacks;

/** Receives the answer to a permission request. */
public interface ActionListener {
    void onPermissionResult(ActionType actionType);

    enum ActionType {
        GRANTED,
        DENIED
    }
}
