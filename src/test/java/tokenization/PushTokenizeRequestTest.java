package tokenization;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.tapandpay.issuer.UserAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PushTokenizeRequestTest {

    @Test
    public void aTokenizeRequestIsWrittenAndReadBack() {
        PushTokenizeRequest request = new PushTokenizeRequest(3, 4, new byte[] {9, 8, 7}, "Visa", "4242", new UserAddress(), true);
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PushTokenizeRequest read = PushTokenizeRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(3, read.a);
        assertEquals(4, read.b);
        assertArrayEquals(new byte[] {9, 8, 7}, read.c);
        assertEquals("Visa", read.d);
        assertEquals("4242", read.e);
        assertNotNull(read.userAddress);
        assertTrue(read.g);
    }
}
