package view;

/** A component's view that keeps its own state across its screen's state saves. */
public interface StatefulView {
    void restoreState();

    void saveState();
}
