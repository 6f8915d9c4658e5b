package units;

/** Direction in which a layout places its children. */
public enum LayoutDirection {
    Ltr,
    Rtl
}
