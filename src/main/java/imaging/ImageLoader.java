package imaging;

import android.graphics.Bitmap;

/** The host's image loader as the service registry holds it. */
public interface ImageLoader {
    /** The named image at about the given size, or null when there is none. */
    Bitmap loadBitmap(String name, int width, int height, Object options);

    /** The width and height of the named image, or null when there is none. */
    int[] getImageSize(String name);

    /** The image to load in place of the named one while it is missing. */
    void setDefaultImage(String name, String defaultName);
}
