package app.fonts;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.graphics.ImageAsset;

/** The composition's image loader: a kept bitmap comes back as is, a missing asset file gives none. */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {

    @Test
    public void keptBitmapIsReusedAndMissingAssetGivesNull() {
        Map<String, ImageAsset> assets = new HashMap<>();
        ImageAsset kept = new ImageAsset("kept", 2, "kept.png", 2);
        kept.bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        assets.put("kept", kept);
        assets.put("missing", new ImageAsset("missing", 2, "missing.png", 2));
        ImageLoader loader = new ImageLoader(new View(RuntimeEnvironment.getApplication()), "images/", assets);

        assertSame(kept.bitmap, loader.loadBitmap("kept"));
        assertNull(loader.loadBitmap("missing"));
        assertNull(loader.loadBitmap("unknown"));
    }

    @Test
    public void callbackThatIsNoViewHoldsNoImages() {
        Map<String, ImageAsset> assets = new HashMap<>();
        assets.put("kept", new ImageAsset("kept", 2, "kept.png", 2));
        ImageLoader loader = new ImageLoader(new Drawable.Callback() {
            @Override public void invalidateDrawable(Drawable who) {}
            @Override public void scheduleDrawable(Drawable who, Runnable what, long when) {}
            @Override public void unscheduleDrawable(Drawable who, Runnable what) {}
        }, "images/", assets);

        assertNull(loader.loadBitmap("kept"));
    }
}
