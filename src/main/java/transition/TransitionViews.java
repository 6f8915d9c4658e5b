package transition;

import android.graphics.BitmapFactory;
import android.widget.ImageView;

/** Helpers of the enter transition's views. */
public final class TransitionViews {
    private TransitionViews() {
    }

    /** Shows the image stored at the path in the view. */
    public static void applyImage(ImageView view, String imagePath) {
        view.setImageBitmap(BitmapFactory.decodeFile(imagePath));
    }
}
