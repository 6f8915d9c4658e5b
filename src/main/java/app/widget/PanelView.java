package app.widget;

/** The content view that a panel host shows; the host hands its layout attributes on to it. */
public interface PanelView extends BorderAttributesHolder {
}
