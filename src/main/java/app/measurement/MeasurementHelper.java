package app.measurement;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

/** Name and value checks and helpers shared by the engine's components. */
public final class MeasurementHelper extends StartableTask {
    private final AtomicLong nextId = new AtomicLong(0L);
    private SecureRandom secureRandom;

    public MeasurementHelper(AppMeasurementImpl impl) {
        super(impl);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final void onRun() {
        SecureRandom random = new SecureRandom();
        long id = random.nextLong();
        if (id == 0L) {
            id = random.nextLong();
        }
        nextId.set(id);
    }

    /** The text cut to max code points (ending with an ellipsis where asked), null where it can't be. */
    public static String truncate(int max, String text, boolean ellipsis) {
        if (text == null) {
            return null;
        }
        if (text.codePointCount(0, text.length()) <= max) {
            return text;
        }
        if (!ellipsis) {
            return null;
        }
        return text.substring(0, text.offsetByCodePoints(0, max)).concat("...");
    }

    /** Whether the name is set and not longer than max code points; logs it where not. */
    public final boolean checkLength(int max, String kind, String name) {
        if (name == null) {
            getLogger().errorLog.logMessage(kind);
            return false;
        }
        if (name.codePointCount(0, name.length()) > max) {
            getLogger().errorLog.logWithThreeArgs(kind, Integer.valueOf(max), name, null);
            return false;
        }
        return true;
    }

    /** Whether the name starts with a letter and goes on with letters, digits and underscores. */
    public final boolean isValidName(String kind, String name) {
        if (TextUtils.isEmpty(name)) {
            getLogger().errorLog.logMessage(kind);
            return false;
        }
        int first = name.codePointAt(0);
        if (!Character.isLetter(first)) {
            getLogger().errorLog.logWithArg(name, kind);
            return false;
        }
        for (int i = Character.charCount(first); i < name.length(); ) {
            int c = name.codePointAt(i);
            if (c != '_' && !Character.isLetterOrDigit(c)) {
                getLogger().errorLog.logWithArg(name, kind);
                return false;
            }
            i += Character.charCount(c);
        }
        return true;
    }

    public static Bundle cloneBundle(Bundle bundle) {
        return bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /** A copy of the bundle whose nested bundles (alone, in arrays or lists) are copies too. */
    public final Bundle copyBundle(Bundle bundle) {
        Bundle copy = bundle == null ? new Bundle() : new Bundle(bundle);
        for (String key : copy.keySet()) {
            Object value = copy.get(key);
            if (value instanceof Bundle) {
                copy.putBundle(key, new Bundle((Bundle) value));
            } else if (value instanceof Parcelable[]) {
                Parcelable[] items = ((Parcelable[]) value).clone();
                for (int i = 0; i < items.length; i++) {
                    if (items[i] instanceof Bundle) {
                        items[i] = new Bundle((Bundle) items[i]);
                    }
                }
                copy.putParcelableArray(key, items);
            } else if (value instanceof ArrayList) {
                @SuppressWarnings("unchecked")
                ArrayList<Parcelable> items = new ArrayList<>((ArrayList<Parcelable>) value);
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) instanceof Bundle) {
                        items.set(i, new Bundle((Bundle) items.get(i)));
                    }
                }
                copy.putParcelableArrayList(key, items);
            }
        }
        return copy;
    }

    /** Whether the value is a container of parcelables (array, list or bundle). */
    public static boolean isParcelableContainer(Object value) {
        return value instanceof Parcelable[] || value instanceof ArrayList || value instanceof Bundle;
    }

    /** The bundles the value holds (array, list or one bundle), null where it holds none. */
    public static Bundle[] toBundleArray(Object value) {
        if (value instanceof Bundle) {
            return new Bundle[]{(Bundle) value};
        }
        if (value instanceof Parcelable[]) {
            Parcelable[] items = (Parcelable[]) value;
            Bundle[] bundles = new Bundle[items.length];
            for (int i = 0; i < items.length; i++) {
                bundles[i] = (Bundle) items[i];
            }
            return bundles;
        }
        if (value instanceof ArrayList) {
            ArrayList<?> items = (ArrayList<?>) value;
            return items.toArray(new Bundle[0]);
        }
        return null;
    }

    public final boolean hasPermission(String permission) {
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public final Random getRandom() {
        return getSecureRandom();
    }

    public final synchronized SecureRandom getSecureRandom() {
        if (secureRandom == null) {
            secureRandom = new SecureRandom();
        }
        return secureRandom;
    }

    /** A new id, unique while the engine runs. */
    public final long generateId() {
        long id = nextId.incrementAndGet();
        return id == 0L ? nextId.incrementAndGet() : id;
    }

    /** 32 random hex digits. */
    public final String generateRandomString() {
        byte[] bytes = new byte[16];
        getSecureRandom().nextBytes(bytes);
        StringBuilder text = new StringBuilder(32);
        for (byte b : bytes) {
            text.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return text.toString();
    }
}
