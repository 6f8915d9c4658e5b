package androidx.compose.ui.platform;

import android.os.Build;

import requests.FetchRequest;

/**
 * Helpers under an obfuscated name (not Compose's class): the session that a request handle wraps,
 * enum lookup by name, and the device properties that the root check reads.
 */
public final class b1_2 implements app.convert.Converter<app.model3.KeyValue, com.dorlevan.configuration.infrastructure.messaging.proto.InputField> {

    /** The configuration session that the request handle wraps. */
    @SuppressWarnings("unchecked")
    public static <T> T D(FetchRequest request) {
        return (T) request.session;
    }

    /** A request handle around the configuration session. */
    public static FetchRequest E(Object session) {
        return new FetchRequest(session);
    }

    /** The enum constant of the type by its name. */
    public static <E extends Enum<E>> E i(Class<E> type, String name) {
        return Enum.valueOf(type, name);
    }

    public static String G() {
        return Build.TAGS;
    }

    public static String F() {
        return Build.FINGERPRINT;
    }

    public static String I() {
        return Build.MODEL;
    }

    public static String H() {
        return Build.PRODUCT;
    }

    public static String J() {
        return Build.MANUFACTURER;
    }

    /** ComponentConverter's event converter: the input message carries no field that is read, so each entry is empty. */
    @Override
    public app.model3.KeyValue convert(com.dorlevan.configuration.infrastructure.messaging.proto.InputField source) {
        return new app.model3.KeyValue(null, null);
    }
}
