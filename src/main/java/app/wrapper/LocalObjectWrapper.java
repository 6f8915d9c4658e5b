/*
 * Wraps any object in a binder stub so it can go wherever an ObjectWrapper is expected, and gets
 * it back later. wrap builds a LocalObjectWrapper holding the object. unwrap returns that value
 * directly when given a local wrapper. Otherwise it takes the binder behind the wrapper and tries
 * to read, by reflection, its one non-synthetic declared field. Any other field count, or a failed
 * reflective read, ends in an IllegalArgumentException.
 */
package app.wrapper;

import android.os.IBinder;

import androidx.appcompat.widget.o_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import codec.StringCodec;

import strings.Strings2;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.RetainForClient;

import java.lang.reflect.Field;

@KeepForSdk
@RetainForClient
public final class LocalObjectWrapper<T> extends ObjectWrapper.Stub {
    /**
     * Held object returned unchanged by unwrap for local wrappers; the constructor does not check
     * it, so it may be null.
     */
    public final Object value;

    public LocalObjectWrapper(Object value) {
        this.value = value;
    }

    @KeepForSdk
    public static <T> T unwrap(ObjectWrapper objectWrapper) {
        if (objectWrapper instanceof LocalObjectWrapper) {
            return (T) ((LocalObjectWrapper) objectWrapper).value;
        }
        IBinder asBinder = objectWrapper.asBinder();
        // Only fields declared directly on the binder's own class are inspected, not inherited
        // ones.
        Field[] declaredFields = asBinder.getClass().getDeclaredFields();
        Field field = null;
        int length = declaredFields.length;
        int index = 0;
        int count = 0;
        while (true) {
            if (index >= length) {
                break;
            }
            Field candidate = declaredFields[index];
            // Synthetic fields are skipped, so a class with one real field plus one synthetic
            // field still counts 1.
            if (!candidate.isSynthetic()) {
                count++;
                field = candidate;
            }
            index++;
        }
        // With zero or two real fields the count is not 1 and the lookup fails; the message ends
        // with the total declared field count, synthetic ones included.
        if (count != 1) {
            int seed = Strings2.seed();
            throw new IllegalArgumentException(new StringBuilder().append(Strings2.decode(117, 6, seed * 5 % seed == 0 ? "" : StringCodec.decode(94, ""))).append(declaredFields.length).toString());
        }
        // Cannot fail once count is 1, since field was set on that match.
        Preconditions.checkNotNull(field);
        if (!field.isAccessible()) {
            field.setAccessible(true);
            try {
                return (T) field.get(asBinder);
            } catch (IllegalAccessException e) {
                int seed = Strings2.seed();
                throw new IllegalArgumentException(Strings2.decode(121, 6, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(74, 126, "")), e);
            } catch (NullPointerException e) {
                int seed = Strings2.seed();
                throw new IllegalArgumentException(Strings2.decode(113, 3, seed * 4 % seed == 0 ? "" : ButterKnife$1.b(73, "")), e);
            }
        }
        int seed = Strings2.seed();
        throw new IllegalArgumentException(Strings2.decode(27, 3, seed * 3 % seed == 0 ? "" : o_2.B(56, 28, "")));
    }

    @KeepForSdk
    public static LocalObjectWrapper wrap(Object obj) {
        return new LocalObjectWrapper<>(obj);
    }
}
