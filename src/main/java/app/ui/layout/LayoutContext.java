package app.ui.layout;

/** The scope that a layout is measured in. */
public interface LayoutContext extends LayoutScope {
}
