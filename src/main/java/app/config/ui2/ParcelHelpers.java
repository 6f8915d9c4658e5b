/*
 * Combines a Firebase component factory, whose create hands the container to
 * FirebaseSessionsRegistrar.a, with three unrelated static helpers. One stores a decoded value in
 * a map, one appends an int and a char to a builder, and one runs a parcel check before building
 * an UnsupportedOperationException.
 */
package app.config.ui2;

import android.os.Parcel;

import app.collect.ParcelUtils;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.HashMap;

import unnamed.MessageUtils;

/** Forwarder para ComponentFactory.create(ComponentContainer). */
public final class ParcelHelpers implements ComponentFactory {
    @Override
    public Object create(ComponentContainer container) {
        return FirebaseSessionsRegistrar.a(container);
    }

    /**
     * The map entry is written before key() is read; the int returned is that key, not anything
     * stored in the map.
     */
    public static int putDecodedValue(int shift, String aux04, HashMap map, String key) {
        map.put(key, MessageUtils.decode(shift, aux04));
        int orig = MessageUtils.key();
        return orig;
    }

    /**
     * Returns the builder's whole contents, not just the pair: a builder holding "ab", given 7 and
     * 'x', returns "ab7x".
     */
    public static String appendPair(StringBuilder sb, int orig, char c) {
        sb.append(orig);
        sb.append(c);
        return sb.toString();
    }

    /**
     * The check on dest runs before the exception is created; the exception is returned, so the
     * caller has to throw it.
     */
    public static UnsupportedOperationException createUnsupported(Parcel dest) {
        ParcelUtils.enforceNoDataAvail(dest);
        return new UnsupportedOperationException();
    }
}
