package app.registry3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import app.codec2.MsgPackSerializer;
import app.converter.ScriptHandler;
import app.polynomial.BoundedQueue;
import app.polynomial.Dispatcher;
import app.polynomial.EventBus2;
import app.polynomial.InfoKind;

import data.json.JsonSource;

import java.io.CharConversionException;
import java.io.FileNotFoundException;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The stored hex text of a named preference file comes back as its bytes. */
    @Test
    public void readsTheStoredHexAsBytes() throws Exception {
        context().getSharedPreferences("keys", 0).edit().putString("keyset", "0aFF10").commit();

        byte[] bytes = new PreferenceStore(context(), "keyset", "keys").readBytes();

        assertArrayEquals(new byte[] {10, -1, 16}, bytes);
    }

    /** Without a value under the key, reading fails as a missing file; the default file is read when none is named. */
    @Test
    public void missingValueIsAMissingFile() throws Exception {
        context().getSharedPreferences("keys", 0).edit().putString("keyset", "00").commit();
        try {
            new PreferenceStore(context(), "keyset", null).readBytes();
            fail();
        } catch (FileNotFoundException expected) {
        }
    }

    /** Text that is not hex, and a value that is not text, are both refused as a bad conversion. */
    @Test
    public void badHexOrNonTextValueIsRefused() throws Exception {
        context().getSharedPreferences("keys", 0).edit()
                .putString("odd", "abc").putString("bad", "zz").putInt("number", 7).commit();
        for (String key : new String[] {"odd", "bad", "number"}) {
            try {
                new PreferenceStore(context(), key, "keys").readBytes();
                fail(key);
            } catch (CharConversionException expected) {
            }
        }
    }

    /** A collected item goes to the queue of the info kind that its key names. */
    @Test
    public void dispatchQueuesTheItemUnderItsKind() {
        EventBus2 bus = new EventBus2();
        PreferenceStore store = new PreferenceStore(new Dispatcher(new ScriptHandler(), bus), new MsgPackSerializer());
        JsonSource item = new JsonSource() {
            @Override
            public JSONArray getJsonArray() {
                return new JSONArray();
            }
        };

        store.dispatch("SESSION", item);

        BoundedQueue queue = bus.register(InfoKind.SESSION, () -> new BoundedQueue(1));
        assertEquals(1, queue.getItems().size());
        assertSame(item, queue.getItems().getFirst());
        assertTrue(bus.register(InfoKind.LOCALE, () -> new BoundedQueue(1)).getItems().isEmpty());
    }
}
