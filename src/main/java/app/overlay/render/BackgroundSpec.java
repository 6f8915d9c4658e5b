package app.overlay.render;

import android.graphics.RectF;

/**
 * How a component's background is filled: one color, or a two-color gradient; the bounds it is
 * painted into and its image.
 */
public final class BackgroundSpec {

    /** Where the background is painted; null until the view is laid out. */
    public RectF bounds;

    public final ImageSpec imageSpec = new ImageSpec();

    /** The loader that fetches the background image (the screen's layout loader). */
    public Object imageLoader;

    /** The style values a configured container sets. */
    public final Values values = new Values();

    /** Whether a container's style applies, with its color and its background value. */
    public static final class Values {
        public boolean enabled;
        public String primaryValue;
        public String secondaryValue;
    }

    /** The background image: its url, and whether it is the component's default image. */
    public static final class ImageSpec {
        public String url;
        public boolean defaultImage;
    }

    /**
     * A background image: its bitmap and key (the name the bitmap loader knows it by), whether it is
     * fitted into the bounds and whether it is cropped by the display's scroll offset, its horizontal
     * (L, R, else centred) and vertical (T, B, else centred) alignment, and the component it is shown in.
     */
    public static final class ImageFill {
        public android.graphics.Bitmap bitmap;
        public String key;
        public boolean fitted;
        public boolean cropped;
        public String align;
        public String verticalAlign;
        public Host host;

        /** The component that shows the image: its view is redrawn when the image is drawn cropped. */
        public static final class Host {
            public android.view.View view;
        }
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
