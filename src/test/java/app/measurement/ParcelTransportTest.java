package app.measurement;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the service's binder carries: each parcel comes back from its CREATOR as it was written. */
@RunWith(RobolectricTestRunner.class)
public class ParcelTransportTest {

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void consentAndEventParamsKeepTheirBundles() {
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        bundle.putLong("n", 7L);
        assertEquals("v", roundTrip(new ConsentParcel(bundle), ConsentParcel.CREATOR).bundle.getString("k"));
        EventParams params = roundTrip(new EventParams(bundle), EventParams.CREATOR);
        assertEquals(7L, params.params.getLong("n"));
        assertEquals(2, params.toBundle().size());
    }

    @Test
    public void triggerUriKeepsUriTimeAndPriority() {
        TriggerUriParcel back = roundTrip(new TriggerUriParcel("u://x", 1234L, 3), TriggerUriParcel.CREATOR);
        assertEquals("u://x", back.uri);
        assertEquals(1234L, back.timestamp);
        assertEquals(3, back.priority);
    }
}
