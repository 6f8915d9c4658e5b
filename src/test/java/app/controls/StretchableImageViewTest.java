package app.controls;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StretchableImageViewTest {

    @Test
    public void tallImageFittedToHeightScalesWidthByXAndHeightByY() {
        StretchableImageView view = new StretchableImageView(RuntimeEnvironment.getApplication(), "");
        view.setBitmap(Bitmap.createBitmap(100, 400, Bitmap.Config.ARGB_8888));
        view.setStretchable(true);
        view.scaleX = 2.0f;
        view.scaleY = 1.0f;

        view.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY));

        // fitted to the height of 200: the image is 50 wide, doubled horizontally
        assertEquals(100, view.getMeasuredWidth());
        assertEquals(200, view.getMeasuredHeight());
    }
}
