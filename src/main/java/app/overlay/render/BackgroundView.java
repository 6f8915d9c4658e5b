package app.overlay.render;

/** A view whose background the config engine sets: border, color and image. */
public interface BackgroundView {
    void setBorder(BackgroundSpec.Border.BorderStyle style, Integer color, Integer width);

    void setBackgroundColor(Integer color);

    void setBackgroundImage(String url);
}
