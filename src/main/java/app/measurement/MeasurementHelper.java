package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.ext.SdkExtensions;
import android.text.TextUtils;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.internal.measurement.f1_2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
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

    static final int MAX_EVENT_NAME = 40, MAX_PROPERTY_NAME = 24, MAX_PROPERTY_VALUE = 36, MAX_PARAM_VALUE = 100;
    /** Keys and component names below are hidden strings, empty in this copy. */
    static final String RESULT_KEY = "", RECEIVER_CLASS = "", SERVICE_CLASS = "";

    /** Whether the name is set and has the engine's internal prefix. */
    public static boolean isNonEmptyPrefixed(String name) {
        return !TextUtils.isEmpty(name) && name.startsWith("_");
    }

    /** Whether the name is one of the reserved event names (their table is hidden, so empty). */
    public static boolean isReservedName(String name) {
        return Arrays.asList(EventNames.RESERVED_NAMES).contains(name);
    }

    /** Whether the name is not reserved, or is reserved but allowed; logs it where not. */
    public final boolean isAllowedName(String kind, String[] reserved, String[] allowed, String name) {
        if (name == null || !Arrays.asList(reserved).contains(name)) {
            return true;
        }
        if (allowed != null && Arrays.asList(allowed).contains(name)) {
            return true;
        }
        getLogger().errorLog.logWithArg(name, kind);
        return false;
    }

    /** 0 for a usable event name, else the error code: 2 malformed or too long, 13 reserved. */
    public final int validateEventName(String name) {
        if (!isValidName("", name) || !checkLength(MAX_EVENT_NAME, "", name)) {
            return 2;
        }
        return isAllowedName("", EventNames.RESERVED_NAMES, null, name) ? 0 : 13;
    }

    /** 0 for a usable user property name, else the error code: 6 malformed or too long, 15 reserved. */
    public final int validateUserPropertyName(String name) {
        if (!isValidName("", name) || !checkLength(MAX_PROPERTY_NAME, "", name)) {
            return 6;
        }
        return isAllowedName("", UserPropertyNames.RESERVED_NAMES, null, name) ? 0 : 15;
    }

    /** 0 for a usable user property value, 7 for text that is too long. */
    public final int validateUserPropertyValue(Object value, String name) {
        if (value instanceof String && ((String) value).codePointCount(0, ((String) value).length()) > MAX_PROPERTY_VALUE) {
            return 7;
        }
        return 0;
    }

    /** The value as the store keeps it: whole numbers and booleans as Long, fractions as Double, text cut. */
    public final Object normalizeUserPropertyValue(Object value, String name) {
        if (value instanceof Boolean) {
            return ((Boolean) value) ? 1L : 0L;
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float || value instanceof Double) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof String) {
            return truncate(MAX_PROPERTY_VALUE, (String) value, true);
        }
        return null;
    }

    /** The parameter value as an event may carry it (text cut to length), null for other types. */
    public final Object sanitizeParamValue(Object value, String key) {
        if (value instanceof CharSequence) {
            return truncate(MAX_PARAM_VALUE, value.toString(), true);
        }
        if (value instanceof Long || value instanceof Integer || value instanceof Double || value instanceof Float
                || value instanceof Boolean || isParcelableContainer(value)) {
            return value;
        }
        return null;
    }

    /** Puts the value into the bundle under its own type. */
    public final void putParamValue(Object value, String key, Bundle bundle) {
        if (value instanceof Long || value instanceof Integer) {
            bundle.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Double || value instanceof Float) {
            bundle.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof Parcelable[]) {
            bundle.putParcelableArray(key, (Parcelable[]) value);
        } else if (value instanceof ArrayList) {
            @SuppressWarnings("unchecked")
            ArrayList<Parcelable> list = (ArrayList<Parcelable>) value;
            bundle.putParcelableArrayList(key, list);
        } else if (key != null) {
            bundle.putString(key, value == null ? null : String.valueOf(value));
        }
    }

    public final void putBundleValue(Object value, String key, Bundle bundle) {
        putParamValue(value, key, bundle);
    }

    /** An event of the given name and parameters; a name the engine refuses throws IllegalArgumentException. */
    public final EventParcel buildEvent(String name, Bundle params, String origin, long timestamp, boolean copy) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        if (validateEventName(name) != 0) {
            throw new IllegalArgumentException(name);
        }
        Bundle bundle = copy ? copyBundle(params) : (params == null ? new Bundle() : params);
        return new EventParcel(name, new EventParams(bundle), origin, timestamp);
    }

    /** The first eight bytes of the data's MD5 digest as a number. */
    public final long checksum(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            long value = 0L;
            for (int i = 0; i < 8; i++) {
                value = (value << 8) | (digest[i] & 0xffL);
            }
            return value;
        } catch (NoSuchAlgorithmException e) {
            return 0L;
        }
    }

    /** The checksum of the package's first signing certificate, 0 where it can't be read. */
    @SuppressWarnings("deprecation")
    public final long getSignatureHash(Context context, String packageName) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            return signatures == null || signatures.length == 0 ? 0L : checksum(signatures[0].toByteArray());
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** The target SDK of the package, 0 where it is not installed. */
    public final long getTargetSdkVersion(String packageName) {
        try {
            return getContext().getPackageManager().getApplicationInfo(packageName, 0).targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return 0L;
        }
    }

    /** The device's SDK extension version for Android R, 0 before R. */
    public static int getSdkExtensionVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }

    public final boolean meetsGmsVersion(int version) {
        return GoogleApiAvailabilityLight.getInstance().getApkVersion(getContext()) >= version;
    }

    /** Whether the app declares the measurement receiver (its class name is hidden: none is found). */
    public static boolean isReceiverEnabled(Context context) {
        try {
            return context.getPackageManager().getReceiverInfo(new ComponentName(context, RECEIVER_CLASS), 0).enabled;
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return false;
        }
    }

    /** Whether the app declares the measurement service (its class name is hidden: none is found). */
    public static boolean isServiceEnabled(Context context) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(context, SERVICE_CLASS), 0).enabled;
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            return false;
        }
    }

    /** Whether a stored id differs from the given one: the first pair where both are set, else the second. */
    public static boolean hasValueChanged(String appId, String storedAppId, String otherId, String storedOtherId) {
        if (!TextUtils.isEmpty(appId)) {
            return !TextUtils.isEmpty(storedAppId) && !appId.equals(storedAppId);
        }
        return !TextUtils.isEmpty(otherId) && !TextUtils.isEmpty(storedOtherId) && !otherId.equals(storedOtherId);
    }

    public final void sendBooleanResult(f1_2 receiver, boolean value) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(RESULT_KEY, value);
        sendResult(receiver, bundle);
    }

    public final void sendLongResult(f1_2 receiver, Long value) {
        Bundle bundle = new Bundle();
        if (value != null) {
            bundle.putLong(RESULT_KEY, value);
        }
        sendResult(receiver, bundle);
    }

    public final void sendStringResult(String value, f1_2 receiver) {
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_KEY, value);
        sendResult(receiver, bundle);
    }

    public final void sendBundleResult(f1_2 receiver, Bundle bundle) {
        sendResult(receiver, bundle);
    }

    public final void sendResult(f1_2 receiver, ArrayList<Bundle> list) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(RESULT_KEY, list);
        sendResult(receiver, bundle);
    }

    /** The user properties as one bundle, each value under its name (null for no list). */
    public static Bundle toBundle(java.util.List<UserAttributeParcel> properties) {
        Bundle bundle = new Bundle();
        if (properties == null) {
            return bundle;
        }
        for (UserAttributeParcel property : properties) {
            if (property.stringValue != null) {
                bundle.putString(property.name, property.stringValue);
            } else if (property.longValue != null) {
                bundle.putLong(property.name, property.longValue);
            } else if (property.doubleValue != null) {
                bundle.putDouble(property.name, property.doubleValue);
            }
        }
        return bundle;
    }

    /** The digest's algorithm name is a hidden string, empty in this copy: no digest is had then (null). */
    static final String DIGEST_ALGORITHM = "";

    public static MessageDigest getDigestInstance() {
        try {
            return MessageDigest.getInstance(DIGEST_ALGORITHM);
        } catch (NoSuchAlgorithmException | IllegalArgumentException e) {
            return null;
        }
    }

    final void sendResult(f1_2 receiver, Bundle bundle) {
        if (receiver == null) {
            return;
        }
        try {
            receiver.a(bundle);
        } catch (RemoteException e) {
            getLogger().warnLog.logWithArg(e, "");
        }
    }

    /** Keys of the screen and engagement parameters: hidden strings, empty in this copy. */
    static final String SCREEN_NAME_KEY = "", SCREEN_CLASS_KEY = "", SCREEN_ID_KEY = "", ENGAGEMENT_KEY = "";

    /** Puts the screen's name, class and id into the event parameters, or takes them out where no screen is given. */
    public static void putAttribution(ConditionalEvent screen, Bundle bundle, boolean overwrite) {
        if (bundle == null) {
            return;
        }
        if (screen != null) {
            if (overwrite || !bundle.containsKey(SCREEN_CLASS_KEY)) {
                bundle.putString(SCREEN_NAME_KEY, screen.screenName);
                bundle.putString(SCREEN_CLASS_KEY, screen.screenClass);
                bundle.putLong(SCREEN_ID_KEY, screen.screenId);
            }
        } else if (overwrite) {
            bundle.remove(SCREEN_NAME_KEY);
            bundle.remove(SCREEN_CLASS_KEY);
            bundle.remove(SCREEN_ID_KEY);
        }
    }

    /** Copies the attribution parameters into the event parameters, keeping those set unless overwriting. */
    public static void putAttribution(Bundle attribution, Bundle bundle, boolean overwrite) {
        if (attribution == null || bundle == null) {
            return;
        }
        for (String key : attribution.keySet()) {
            if (overwrite || !bundle.containsKey(key)) {
                bundle.putAll(singleEntry(attribution, key));
            }
        }
    }

    static Bundle singleEntry(Bundle source, String key) {
        Bundle copy = new Bundle(source);
        for (String other : source.keySet()) {
            if (!other.equals(key)) {
                copy.remove(other);
            }
        }
        return copy;
    }

    /** Adds the time to the engagement time the parameters carry. */
    public final void addEngagementTime(Bundle bundle, long millis) {
        bundle.putLong(ENGAGEMENT_KEY, bundle.getLong(ENGAGEMENT_KEY) + millis);
    }

    public final void putEngagementTime(Bundle bundle, long millis) {
        bundle.putLong(ENGAGEMENT_KEY, millis);
    }

    /** Keys of the error event's parameters: hidden strings, empty in this copy. */
    static final String ERROR_CODE_KEY = "", ERROR_PARAM_KEY = "", ERROR_LENGTH_KEY = "";

    /** Logs an error event (its code, the parameter it concerns, the offending value's length) through the logger. */
    public static void logEvent(BundleRunnable logger, String appId, int errorCode, String paramName, String value, int length) {
        Bundle params = new Bundle();
        params.putLong(ERROR_CODE_KEY, errorCode);
        if (paramName != null) {
            params.putString(paramName, value);
            params.putString(ERROR_PARAM_KEY, paramName);
        }
        if (length != 0) {
            params.putLong(ERROR_LENGTH_KEY, length);
        }
        logger.logError(appId, params);
    }

    /** The parcelable's marshalled bytes, null for none. */
    public static byte[] serialize(Parcelable value) {
        if (value == null) {
            return null;
        }
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    public final void sendBytes(f1_2 receiver, byte[] value) {
        Bundle bundle = new Bundle();
        bundle.putByteArray(RESULT_KEY, value);
        sendResult(receiver, bundle);
    }

    /** Default parameters go on every event but those whose names are listed here (a hidden table, empty in this copy). */
    static final String[] NO_DEFAULTS_NAMES = new String[0];
    /** The most custom parameters an event keeps. */
    static final int MAX_EVENT_PARAMS = 25;

    public static boolean isNotBlockedName(String name) {
        return !Arrays.asList(NO_DEFAULTS_NAMES).contains(name);
    }

    /** Puts the default parameters into the event parameters where the event doesn't set them; a null default takes the key out. */
    public final void mergeDefaults(Bundle params, Bundle defaults) {
        if (params == null || defaults == null) {
            return;
        }
        for (String key : defaults.keySet()) {
            if (!params.containsKey(key)) {
                putParamValue(defaults.get(key), key, params);
            }
        }
    }

    /** Whether the value fits the length limit (text only; numbers and booleans always fit); logs it where not. */
    public final boolean checkValueLength(String kind, String key, int max, Object value) {
        if (value == null || value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte
                || value instanceof Double || value instanceof Float || value instanceof Boolean) {
            return true;
        }
        if (value instanceof CharSequence || value instanceof Character) {
            String text = String.valueOf(value);
            if (text.codePointCount(0, text.length()) > max) {
                getLogger().warnLog.logWithThreeArgs(kind, key, Integer.valueOf(text.length()), null);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * The parameters an event is stored with: keys that are malformed or too long are dropped (those listed are kept
     * as they are), values are cut to length or dropped where their type can't be kept, and custom parameters past the
     * limit are dropped.
     */
    public final Bundle buildEventParams(String name, Bundle params, java.util.List<String> kept, boolean trusted) {
        Bundle result = new Bundle();
        if (params == null) {
            return result;
        }
        int custom = 0;
        for (String key : new java.util.TreeSet<>(params.keySet())) {
            boolean listed = kept != null && kept.contains(key);
            if (!listed && !trusted && (!isValidName("", key) || !checkLength(MAX_EVENT_NAME, "", key))) {
                continue;
            }
            Object value = sanitizeParamValue(params.get(key), key);
            if (value == null) {
                continue;
            }
            if (!listed && !isNonEmptyPrefixed(key) && ++custom > MAX_EVENT_PARAMS) {
                continue;
            }
            putParamValue(value, key, result);
        }
        return result;
    }

    /** Keys of a conditional user property's bundle: hidden strings, empty in this copy. */
    static final String CUP_APP_ID = "", CUP_ORIGIN = "", CUP_NAME = "", CUP_VALUE = "", CUP_ACTIVE = "",
            CUP_CREATION = "", CUP_TRIGGER_NAME = "", CUP_TRIGGER_TIMESTAMP = "", CUP_TIME_TO_LIVE = "";

    /** The conditional user properties as the bundles the API hands out. */
    public static ArrayList<Bundle> toBundleList(java.util.List<ConditionalUserPropertyParcel> list) {
        ArrayList<Bundle> bundles = new ArrayList<>(list == null ? 0 : list.size());
        if (list == null) {
            return bundles;
        }
        for (ConditionalUserPropertyParcel property : list) {
            Bundle bundle = new Bundle();
            bundle.putString(CUP_APP_ID, property.appId);
            bundle.putString(CUP_NAME, property.value == null ? null : property.value.name);
            bundle.putLong(CUP_CREATION, property.creationTimestamp);
            bundle.putBoolean(CUP_ACTIVE, property.active);
            bundle.putString(CUP_TRIGGER_NAME, property.triggerName);
            bundle.putLong(CUP_TRIGGER_TIMESTAMP, property.triggerTimestamp);
            bundle.putLong(CUP_TIME_TO_LIVE, property.timeToLive);
            Object value = property.value == null ? null : property.value.getValue();
            if (value != null) {
                putValue(bundle, CUP_VALUE, value);
            }
            bundles.add(bundle);
        }
        return bundles;
    }

    static void putValue(Bundle bundle, String key, Object value) {
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else {
            bundle.putString(key, String.valueOf(value));
        }
    }

    private adservices.MeasurementClient measurementClient;

    /** Takes the ad services measurement client where the device has one. */
    public final void initReceivers() {
        if (measurementClient == null) {
            measurementClient = adservices.MeasurementClient.obtain(getContext());
        }
    }

    /** The ad services measurement client, null where the device has none. */
    public final adservices.MeasurementClient getMeasurementClient() {
        initReceivers();
        return measurementClient;
    }

    /** Whether the device offers the ad services measurement API that trigger URIs go to. */
    public final boolean isMeasurementEnabled() {
        return getMeasurementClient() != null;
    }

    /** The status bits the app record carries: bit 0, the ad services measurement API is there. */
    public final long getStatusFlags() {
        return isMeasurementEnabled() ? 1L : 0L;
    }

    /** The integration class whose presence keeps a stored id (its name is hidden: none is found). */
    static final String INTEGRATION_CLASS = "";

    public final boolean hasClass() {
        try {
            getContext().getClassLoader().loadClass(INTEGRATION_CLASS);
            return true;
        } catch (ClassNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /** Whether the app id is set (its format is hidden, so no more is checked). */
    public final boolean isValidPackageName(String appId, String measurementId) {
        return !TextUtils.isEmpty(appId);
    }

    /** Whether some activity opens the link. */
    public final boolean canResolveUri(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return false;
        }
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        return !getContext().getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    /** Name and keys of the preferences the deferred deep link is kept in: hidden strings, empty in this copy. */
    static final String DEEP_LINK_PREFS = "", DEEP_LINK_KEY = "", DEEP_LINK_TIME_KEY = "";

    /** Keeps the deferred deep link and its time for the app to read; whether that worked. */
    public final boolean persistDoubleValue(String deepLink, double timestamp) {
        try {
            android.content.SharedPreferences.Editor editor = getContext().getSharedPreferences(DEEP_LINK_PREFS, 0).edit();
            editor.putString(DEEP_LINK_KEY, deepLink);
            editor.putLong(DEEP_LINK_TIME_KEY, Double.doubleToRawLongBits(timestamp));
            return editor.commit();
        } catch (RuntimeException e) {
            getLogger().errorLog.logWithArg(e, "");
            return false;
        }
    }

    /** The deferred deep link request's address (its format is hidden: no address comes of it, so null). */
    static final String DEEP_LINK_URL_FORMAT = "";

    public final java.net.URL buildUploadUrl(long attempt, String appId, String adId, String consent) {
        try {
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(adId);
            com.google.android.gms.common.internal.Preconditions.checkNotEmpty(appId);
            return new java.net.URL(String.format(java.util.Locale.US, DEEP_LINK_URL_FORMAT, attempt, appId, adId, consent));
        } catch (IllegalArgumentException | java.net.MalformedURLException e) {
            getLogger().errorLog.logWithArg(e, "");
            return null;
        }
    }
}
