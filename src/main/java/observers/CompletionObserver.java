package observers;

/** Observer of a completion (callbacks2.ObserverCallbacks combines it with ValueObserver). */
public interface CompletionObserver {
}
