package app.events4;

/** A ListDispatcher provider */
public interface Provider<S> {
	/**
	 * Each call returns a ListDispatcher typed by S.
	 */
	ListDispatcher<S> provide();
}
