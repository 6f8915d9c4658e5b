package app.drarino;

/** Sources the hooking code reads lazily. */
public final class HookSources {
    private HookSources() {
    }

    /** Yields a value, or null while it can't be had. */
    public interface ValueSupplier {
        Object get();
    }
}
