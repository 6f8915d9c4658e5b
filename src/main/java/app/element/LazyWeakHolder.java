/*
 * Obtains a value lazily from a supplier on the first get and keeps it only through a weak
 * reference. Once cached is set, later calls return whatever the reference still holds, possibly
 * null after collection, without calling the supplier again. A failed or null supply throws
 * IllegalStateException and leaves cached unset, so the next get retries.
 */
package app.element;

import java.lang.ref.WeakReference;

import tasks.ExceptionWrapperRuntime;

import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.drarino.HookSources;

public class LazyWeakHolder<T> {
    public static final Logger2 logger = LoggerProvider.getLogger(LazyWeakHolder.class);
    public final Supplier<T> supplier;
    public WeakReference<T> cached;

    /**
     * The argument must be a Supplier, or this cast throws ClassCastException.
     */
    public LazyWeakHolder(HookSources.ValueSupplier supplier) {
        this.supplier = (Supplier<T>) supplier;
    }

    public final T get() {
        if (this.cached != null) {
            return this.cached.get();
        } else {
            Object it;
            try {
                it = ((HookSources.ValueSupplier) this.supplier).get();
            } catch (ExceptionWrapperRuntime e) {
                logger.logMessage('e', e.getMessage());
                it = null;
            }

            if (it == null) {
                throw new IllegalStateException(String.format("Could not retrieve %s object", getClass().getGenericSuperclass().toString()));
            } else {
                this.cached = new WeakReference<>((T) it);
                return this.cached.get();
            }
        }
    }

    public interface Supplier<T> extends HookSources.ValueSupplier {}
}
