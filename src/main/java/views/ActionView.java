package views;

/** A component's own view that takes the component's actions: started again, or handed an action text. */
public interface ActionView {
    void restart();

    /** True when the view took the action. */
    boolean handleAction(String action);
}
