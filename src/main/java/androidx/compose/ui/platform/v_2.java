package androidx.compose.ui.platform;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import app.view2.ViewResolver;
import com.facebook.yoga.YogaDirection;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaProps;
import unnamed.MessageUtils;

/** The platform part of a composite component (the first commit names it so). */
public class v_2 {
    /** An offset packed as two floats, x in the high 32 bits (as Compose's Offset(x, y)). */
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /**
     * The HTTP client of app.network.HttpFetcher: OkHttp with a response cache in the app's cache folder (its folder
     * and size are not in the copy: the cache folder itself, 10 MiB).
     */
    public static okhttp3.OkHttpClient m(android.app.Application application) {
        return new okhttp3.OkHttpClient.Builder()
                .cache(new okhttp3.Cache(application.getCacheDir(), 10L * 1024 * 1024))
                .build();
    }

    /** Writes the files of a zip stream into dir under their own names (ConfigurationCache's package); listener is passed on only. */
    public static void F(InputStream in, File dir, Object listener) throws IOException {
        dir.mkdirs();
        ZipInputStream zip = new ZipInputStream(in);
        for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
            if (!entry.isDirectory()) {
                Files.copy(zip, new File(dir, new File(entry.getName()).getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Unpacks a zip file into dir; IO errors are thrown unchecked. */
    public static void I(File zipFile, File dir) {
        try (InputStream in = new FileInputStream(zipFile)) {
            F(in, dir, null);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Copies a file into dir; IO errors are thrown unchecked. */
    public static void H(File file, File dir) {
        try {
            Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A component's flex direction (the yoga styles call it so). */
    public static void A(ViewResolver resolver, YogaProps props) {
        props.setFlexDirection(MessageUtils.styleValue(resolver, MessageUtils.decode(14, ""), YogaFlexDirection.COLUMN));
    }

    /** A component's layout direction. */
    public static void B(ViewResolver resolver, YogaProps props) {
        props.setDirection(MessageUtils.styleValue(resolver, MessageUtils.decode(15, ""), YogaDirection.INHERIT));
    }
}
