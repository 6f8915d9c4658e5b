/*
 * Holds one flag value and registers itself when built: the constructor casts the value to T
 * without a check, reads the process-wide FlagRegistry instance under its class lock, and adds
 * this holder to the collection held in the registry's listeners object.
 */
package flags;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Collection;

@Deprecated
@KeepForSdk
public abstract class FlagHolder<T> {
	public final T value;
	
	public FlagHolder(Object value) {
		this.value = (T) value;
		FlagRegistry registry = FlagRegistry.instance;
        synchronized (FlagRegistry.class) {
			registry = FlagRegistry.instance;
		}        
        ((Collection<FlagHolder<?>>) registry.listeners.entries).add(this);
	}
	
	@Deprecated
	public static final class BooleanFlagHolder extends FlagHolder<Boolean> {
		public BooleanFlagHolder(Boolean value) {
			super(value);
		}
	}
}
