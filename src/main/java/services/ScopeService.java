package services;

import app.callbacks3.ScopeProvider;

/** The connection that hands the session action its request scope. */
public interface ScopeService extends ScopeProvider {
}
