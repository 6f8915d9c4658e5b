package factories;

/** Makes a component. */
public interface ComponentFactory {
    Component create();
}
