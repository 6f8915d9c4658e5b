/*
 * Binder interface for typed flag lookups: each getter takes a flag name, a default and an int
 * src, and init receives a wrapped context object.
 */
package flags;

import android.os.IInterface;

import app.wrapper.ObjectWrapper;

public interface FlagProvider extends IInterface {
	boolean getBooleanFlagValue(String name, boolean defaultValue, int src);
	int getIntFlagValue(String name, int defaultValue, int src);
	long getLongFlagValue(String name, long defaultValue, int src);
	String getStringFlagValue(String name, String defaultValue, int src);
	void init(ObjectWrapper context);
}
