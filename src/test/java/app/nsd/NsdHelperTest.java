package app.nsd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NsdHelperTest {
    /**
     * The pairing QR code: 200 by 200, the two-module margin white, the finder pattern's corner black
     * (a version 1 code with its margin is 25 modules, 8 pixels each).
     */
    @Test
    public void qrCodeIsDrawnWithMargin() {
        Bitmap bitmap = NsdHelper.createQrCode("pairing");
        assertNotNull(bitmap);
        assertEquals(200, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        assertEquals(Color.WHITE, bitmap.getPixel(4, 4));
        assertEquals(Color.BLACK, bitmap.getPixel(20, 20));
    }
}
