package app.display;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The background image is drawn only when its size is known. */
@RunWith(RobolectricTestRunner.class)
public class ScreenUtilsTest {

    @After
    public void tearDown() {
        DisplayState.instance = null;
    }

    @Test
    public void backgroundWithoutKnownImageSizeDoesNotThrow() {
        DisplayState state = DisplayState.getInstance();
        state.enabled = true;
        state.subtitle = "no_such_image";
        state.title = "";
        state.width = 100;
        state.height = 100;
        state.flags = 50;
        state.bitmap = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);

        ScreenUtils.drawImage(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
    }
}
