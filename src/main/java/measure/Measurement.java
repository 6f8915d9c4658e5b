package measure;

/** Measurement types of the layout system. */
public final class Measurement {

    private Measurement() {
    }

    /** Size constraints that a layout is measured under. */
    public static final class Constraints {
    }
}
