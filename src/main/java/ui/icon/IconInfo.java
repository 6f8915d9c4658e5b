package ui.icon;

/** An icon of a text field as the configuration names it: image name, optional tint and the action a tap runs. */
public final class IconInfo {
    public String name;
    public Integer tint;
    public String action;
}
