/*
 * Holds the single process-wide registry, which the static initializer creates and publishes under
 * the class lock that FlagHolder also takes before reading instance.
 */
package flags;

import com.google.android.gms.common.annotation.KeepForSdk;

import app.http.HttpTransport;

@KeepForSdk
public final class FlagRegistry {
	public static final FlagRegistry instance;
	
	/** The flags registered so far. */
	public static final java.util.List<Object> all = new java.util.ArrayList<>();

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
