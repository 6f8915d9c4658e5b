/*
 * Describes an image asset by id and pixel size, with a mutable bitmap field that starts null.
 */
package app.graphics;

import android.graphics.Bitmap;

public final class ImageAsset {
    public final String id;
    public final int width;
    public final int height;
    public Bitmap bitmap;

    public ImageAsset(String name, int width, String id, int height) {
        this.width = width;
        this.height = height;
        this.id = id;
    }
}
