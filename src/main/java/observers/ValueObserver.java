package observers;

/** Observer of values (callbacks2.ObserverCallbacks combines it with CompletionObserver). */
public interface ValueObserver {
}
