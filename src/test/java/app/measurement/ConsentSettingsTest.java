package app.measurement;

import static org.junit.Assert.assertEquals;

import app.measurement.ConfigSnapshot.ConsentCategory;

import org.junit.Test;

/** The stored consent form: '1' and one status code per category, set from the engine's source codes. */
public class ConsentSettingsTest {

    @Test
    public void sourceCodesMapToStatusesAndRoundTrip() {
        ConsentSettings settings = new ConsentSettings();
        settings.setStatusFromCode(ConsentCategory.AD_STORAGE, -10);
        settings.setStatusFromCode(ConsentCategory.ANALYTICS_STORAGE, 30);
        settings.setStatusFromCode(ConsentCategory.THIRD, -20);
        settings.setStatusFromCode(ConsentCategory.FOURTH, 40);
        assertEquals("11320", settings.toString());
        assertEquals("11320", ConsentSettings.parse("11320").toString());
    }

    @Test
    public void malformedFormGivesNoStatuses() {
        assertEquals("10000", ConsentSettings.parse("2132").toString());
        assertEquals("10000", ConsentSettings.parse("1").toString());
        assertEquals("10000", ConsentSettings.parse("1132").toString());
    }
}
