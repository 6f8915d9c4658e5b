/*
 * Server side of the flag provider interface: a subclass supplies init and the four getters, and
 * onTransact decodes each incoming call, invokes the matching method and writes the result into
 * the reply. asInterface is the entry point for callers holding an IBinder and returns either a
 * local implementation or a FlagProviderProxy.
 */
package flags;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import binder.BaseStub;
import binder.ParcelHelper;

import app.wrapper.ObjectWrapper;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public abstract class FlagProviderStub extends BaseStub implements FlagProvider {
	public FlagProviderStub() {
		super(descriptor());
	}
	
	private static String descriptor() {
		int seed = ButterKnife$1.a();
		return ButterKnife$1.b(4, seed * 2 % seed != 0 ? ViewCollections$1.b(63, 27, "") : "");
	}
	
	public static FlagProvider asInterface(IBinder binder) {
		if(binder == null) {
			return null;
		}
		int w = StringDecoder.getSeed();
		IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(1, w * 5 % w != 0 ? MessageUtils.decode(20, "") : ""));
		// A binder from the same process may already implement FlagProvider; it is then returned
		// directly, and its calls skip parceling entirely.
		if(queryLocalInterface instanceof FlagProvider) {
			return (FlagProvider) queryLocalInterface;
		}
		return new FlagProviderProxy(binder);
	}
	
	@Override
	public final boolean onTransact(int code, Parcel data, Parcel reply) {
		switch(code) {
			case 1: {
				init(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
				reply.writeNoException();
				return true;
			}
			case 2: {
				boolean result;
				// Arguments are read in the order the proxy writes them, name, default, then src;
				// changing one side alone shifts every later read.
				String sExtra = data.readString();
				int helperState = ParcelHelper.state;
				boolean value;
				// Any nonzero int counts as true, matching the proxy's 1 or 0 encoding.
				if(data.readInt() != 0) {
					value = true;
				} else {
					value = false;
				}
				result = getBooleanFlagValue(sExtra, value, data.readInt());
				reply.writeNoException();
				reply.writeInt(result ? 1 : 0);
				return true;
			}
			case 3: {
				int intFlagValue = getIntFlagValue(data.readString(), data.readInt(), data.readInt());
				reply.writeNoException();
				reply.writeInt(intFlagValue);
				return true;
			}
			case 4: {
				long longFlagValue = getLongFlagValue(data.readString(), data.readLong(), data.readInt());
				reply.writeNoException();
				reply.writeLong(longFlagValue);
				return true;
			}
			case 5: {
				String stringFlagValue = getStringFlagValue(data.readString(), data.readString(), data.readInt());
				reply.writeNoException();
				reply.writeString(stringFlagValue);
				return true;
			}
			default: {
				// Unknown codes are reported as not handled.
				return false;
			}
		}
	}
}
