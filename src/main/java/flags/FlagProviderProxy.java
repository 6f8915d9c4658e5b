/*
 * Client side of the flag provider interface: each method marshals its arguments into a Parcel,
 * sends it over the held IBinder with a numeric code, and unmarshals the reply. request builds the
 * outgoing parcel with the interface token and optional name, call performs the transaction and
 * handles recycling, and the typed getters write their default and src after the name in the order
 * the stub reads them. Codes 1 to 5 map to init and the four getters and must stay in step with
 * FlagProviderStub.
 */
package flags;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;

import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;

public final class FlagProviderProxy implements FlagProvider, IInterface {
	public final IBinder binder;
	
	public FlagProviderProxy(IBinder binder) {
		int seed = ConfigurationProcessor.getSeed();
		ConfigurationProcessor.decodeText(52, 1, seed * 2 % seed != 0 ? ViewCollections$1.b(50, 47, "") : "");
		this.binder = binder;
	}
	
	@Override
	public final IBinder asBinder() {
		return this.binder;
	}

	// Each call goes to the remote provider under the stub's codes; a failed call answers the default.
	private Parcel call(int code, Parcel data) {
		Parcel reply = Parcel.obtain();
		try {
			// Flags 0 makes this a blocking two-way call, and readException rethrows any exception
			// the remote side wrote into the reply.
			this.binder.transact(code, data, reply, 0);
			reply.readException();
			return reply;
		} catch (RemoteException | RuntimeException e) {
			reply.recycle();
			return null;
		} finally {
			// The request parcel is recycled on every path, so callers must not touch data after
			// call; a non-null reply belongs to the caller, who recycles it.
			data.recycle();
		}
	}

	private Parcel request(String name) {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken(this.binder.getInterfaceDescriptor());
		} catch (RemoteException e) {
			data.writeInterfaceToken("");
		}
		if (name != null) {
			data.writeString(name);
		}
		return data;
	}

	@Override
	public final void init(ObjectWrapper context) {
		Parcel data = request(null);
		data.writeStrongBinder(context == null ? null : context.asBinder());
		Parcel reply = call(1, data);
		if (reply != null) {
			reply.recycle();
		}
	}

	@Override
	public final boolean getBooleanFlagValue(String name, boolean defaultValue, int src) {
		Parcel data = request(name);
		data.writeInt(defaultValue ? 1 : 0);
		data.writeInt(src);
		Parcel reply = call(2, data);
		if (reply == null) {
			return defaultValue;
		}
		boolean value = reply.readInt() != 0;
		reply.recycle();
		return value;
	}

	@Override
	public final int getIntFlagValue(String name, int defaultValue, int src) {
		Parcel data = request(name);
		data.writeInt(defaultValue);
		data.writeInt(src);
		Parcel reply = call(3, data);
		if (reply == null) {
			return defaultValue;
		}
		int value = reply.readInt();
		reply.recycle();
		return value;
	}

	@Override
	public final long getLongFlagValue(String name, long defaultValue, int src) {
		Parcel data = request(name);
		data.writeLong(defaultValue);
		data.writeInt(src);
		Parcel reply = call(4, data);
		if (reply == null) {
			return defaultValue;
		}
		long value = reply.readLong();
		reply.recycle();
		return value;
	}

	@Override
	public final String getStringFlagValue(String name, String defaultValue, int src) {
		Parcel data = request(name);
		data.writeString(defaultValue);
		data.writeInt(src);
		Parcel reply = call(5, data);
		if (reply == null) {
			return defaultValue;
		}
		String value = reply.readString();
		reply.recycle();
		return value;
	}
}
