package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import app.measurement.ConfigSnapshot.ConsentCategory;

import java.util.EnumMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The consent settings the engine stores and hands the service: status string, bundle, equality. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    private static ConsentSettings2 settings(Boolean ad, Boolean analytics, int version) {
        EnumMap<ConsentCategory, Boolean> map = new EnumMap<>(ConsentCategory.class);
        map.put(ConsentCategory.AD_STORAGE, ad);
        map.put(ConsentCategory.ANALYTICS_STORAGE, analytics);
        return new ConsentSettings2(map, version, null, null);
    }

    @Test
    public void statusStringRoundTripsAndMissingGivesDefault() {
        ConsentSettings2 stored = settings(false, true, 5);
        assertEquals("5" + "01--", stored.consentStatusString);
        ConsentSettings2 read = ConsentSettings2.fromSettingsString(stored.consentStatusString);
        assertEquals(stored, read);
        assertEquals(stored.hashCode(), read.hashCode());
        assertNotEquals(stored, settings(true, true, 5));
        assertSame(ConsentSettings2.DEFAULT, ConsentSettings2.fromSettingsString(null));
        assertSame(ConsentSettings2.DEFAULT, ConsentSettings2.fromSettingsString(""));
    }

    @Test
    public void noBundleGivesUnsetStatusesAtTheGivenVersion() {
        ConsentSettings2 settings = ConsentSettings2.fromBundle(30, null);
        assertEquals("30----", settings.consentStatusString);
        assertEquals(0, settings.toBundle().size());
        assertEquals(null, ConsentSettings2.parseFromBundle(null));
        assertEquals(0, settings(null, null, 1).toBundle().size());
        Bundle one = settings(true, null, 1).toBundle();
        assertEquals(1, one.size());
    }
}
