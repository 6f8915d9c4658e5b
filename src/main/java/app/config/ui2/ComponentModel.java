package app.config.ui2;

/** The component a grid view belongs to: told the size the view measured. */
public interface ComponentModel {
    void onSizeMeasured(int width, int height);
}
