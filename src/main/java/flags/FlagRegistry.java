package flags;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.http.HttpTransport;

@KeepForSdk
public final class FlagRegistry {
	public static final FlagRegistry instance;
	
	public final HttpTransport listeners;
	
	public FlagRegistry() {
		listeners = new HttpTransport();
	}
	
	static {
		FlagRegistry registry = new FlagRegistry();
        synchronized (FlagRegistry.class) {
			instance = registry;
		}
	}
}
