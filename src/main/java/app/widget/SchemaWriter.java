package app.widget;

/** An image component as its configuration sets it: the image's size, scale type, tap availability, and clearing. */
public interface SchemaWriter {
    void clearImage();

    void setOnclickAvailable(boolean onclickAvailable);

    void setResourceHeight(int resourceHeight);

    void setResourceWidth(int resourceWidth);

    void setScaleTypeConfigured(boolean configured);
}
