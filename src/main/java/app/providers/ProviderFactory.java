package app.providers;

import app.consent.dispatch.ConsentActionDispatcher;

/** Makes the dispatcher that hands a consent dialog's action on to its router. */
public interface ProviderFactory<S> {
    ConsentActionDispatcher create();
}
