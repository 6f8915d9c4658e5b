package app.overlay.render;

/** A component view whose background the configuration sets: its border, tint color and image. */
public interface BackgroundView {
    void setBorder(BackgroundSpec.Border.BorderStyle style, Integer width, Integer color);

    void setBackgroundColor(Integer color);

    void setBackgroundImage(String image);
}
