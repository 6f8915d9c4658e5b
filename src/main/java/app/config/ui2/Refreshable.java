package app.config.ui2;

/**
 * Interface which forces implementors to define a refresh method.
 */
public interface Refreshable {
    void refresh();
}
