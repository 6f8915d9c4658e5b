package app.overlay.render;

/** How a component's background is filled: one color, or a two-color gradient. */
public final class BackgroundSpec {

    private BackgroundSpec() {
    }

    /** A fill of one color. */
    public static final class SolidFill {
        public int color;
    }

    /** A linear gradient from the start color to the end color. */
    public static final class GradientFill {

        /** The gradient's direction: top to bottom, or left to right. */
        public enum Direction {
            VERTICAL,
            HORIZONTAL
        }

        public Direction direction = Direction.VERTICAL;

        public int startColor;

        public int endColor;
    }

    /** A border drawn around a component. */
    public static final class Border {

        /** How the border line is drawn. */
        public enum BorderStyle {
            NONE,
            SOLID,
            DASHED,
            DOTTED
        }
    }
}
