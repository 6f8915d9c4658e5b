package app.widget;

/** The content view that a panel host shows. */
public interface PanelView {
}
