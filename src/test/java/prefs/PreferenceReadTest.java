package prefs;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceReadTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("prefs-test", Context.MODE_PRIVATE);
    }

    @Test
    public void storedValuesAreReadBack() {
        SharedPreferences prefs = prefs();
        prefs.edit().putInt("count", 7).putLong("since", 42L).putString("name", "ana").commit();
        assertEquals(Integer.valueOf(7), IntegerPreference.readInteger(prefs, "count", 1));
        assertEquals(Long.valueOf(42L), LongPreference.readLong(prefs, "since", 0L));
        assertEquals("ana", StringPreference.readString(prefs, "name", "none"));
    }

    @Test
    public void aMissingKeyGivesTheDefault() {
        assertEquals(Integer.valueOf(3), IntegerPreference.readInteger(prefs(), "absent", 3));
    }

    @Test
    public void aValueOfAnotherTypeGivesTheDefault() {
        SharedPreferences prefs = prefs();
        prefs.edit().putString("count", "seven").commit();
        assertEquals(Integer.valueOf(5), IntegerPreference.readInteger(prefs, "count", 5));
    }
}
