/*
 * Binder interface for an opaque object wrapper. Stub is the base for local implementations and
 * registers itself under a descriptor. asInterface turns an IBinder into an ObjectWrapper, reusing
 * the local object when one is found.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import androidx.appcompat.widget.o_2;

import butterknife.ViewCollections$1;

import binder.BaseStub;

import text.TextCodec;

import unnamed.Decoder;

public interface ObjectWrapper extends IInterface {

    public static abstract class Stub extends BaseStub implements ObjectWrapper {
        public Stub() {
            super(descriptor());
        }

        // Builds the interface descriptor handed to the binder base class.
        private static String descriptor() {
            int seed = o_2.A();
            return o_2.B(2, 47, seed * 5 % seed == 0 ? "" : TextCodec.decode(112, 74, ""));
        }

        public static ObjectWrapper asInterface(IBinder iBinder) {
            // A null binder maps to a null wrapper rather than an exception.
            if (iBinder == null) {
                return null;
            }
            int seed = ViewCollections$1.a();
            IInterface queryLocalInterface = iBinder.queryLocalInterface(ViewCollections$1.b(3, 2, seed * 5 % seed == 0 ? "" : Decoder.decode(5, "")));
            // Falls back to a proxy when no local ObjectWrapper is registered under the
            // descriptor.
            if (queryLocalInterface instanceof ObjectWrapper) {
                return (ObjectWrapper) queryLocalInterface;
            }
            return new ObjectWrapperProxy(iBinder);
        }
    }
}
