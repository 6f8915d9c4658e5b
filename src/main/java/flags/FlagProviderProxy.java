package flags;

import android.os.IBinder;
import android.os.IInterface;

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
}
