package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Key strings are refused before init, and for a key whose stored kind is neither 2 nor 3. */
@RunWith(RobolectricTestRunner.class)
public class KeyStoreManagerTest {

    @Test
    public void refusesBeforeInitAndUnknownKeyKind() {
        KeyStoreManager manager = new KeyStoreManager();
        assertEquals(RuntimeException.class,
                assertThrows(RuntimeException.class, () -> manager.getKeyString("alias")).getClass());

        Context context = RuntimeEnvironment.getApplication();
        manager.init(context);
        context.getSharedPreferences(KeyStoreManager.prefsName, 0).edit().putInt("alias", 7).commit();

        assertEquals(RuntimeException.class,
                assertThrows(RuntimeException.class, () -> manager.getKeyString("alias")).getClass());
    }
}
