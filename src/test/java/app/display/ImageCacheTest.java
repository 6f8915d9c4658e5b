package app.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.controls.AppContext;

/** The image cache keeps a stream's file under its id (any case), replaces it and removes it. */
@RunWith(RobolectricTestRunner.class)
public class ImageCacheTest {

    private final ImageCache cache = new ImageCache();

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.getInstance().setActivity(activity);
    }

    @After
    public void tearDown() throws Exception {
        for (String name : new String[] {"activity", "context"}) {
            Field field = AppContext.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(AppContext.getInstance(), null);
        }
    }

    private static ByteArrayInputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(String path) throws Exception {
        return new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aStreamIsKeptUnderItsIdAndReplaced() throws Exception {
        cache.putStream(stream("one"), "Logo");
        String first = cache.pathOf("logo");
        assertEquals("one", read(first));

        cache.putStream(stream("two"), "LOGO");
        String second = cache.pathOf("Logo");
        assertNotEquals(first, second);
        assertFalse(new File(first).exists());
        assertEquals("two", read(second));
    }

    @Test
    public void removeDeletesTheFile() {
        cache.putStream(stream("one"), "logo");
        String path = cache.pathOf("logo");

        cache.remove("LOGO");

        assertFalse(cache.contains("logo"));
        assertFalse(new File(path).exists());
    }

    @Test
    public void anUnknownIdHasNoPathWithoutLoadedResources() {
        assertNull(cache.pathOf("missing"));
        assertNull(ImageCache.resourcePath("missing"));
        assertTrue(cache.entries.isEmpty());
    }
}
