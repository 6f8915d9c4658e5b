package layout;

/** The data a LayoutFactory makes a StaticLayout from. */
public class TextInfo {
}
