/*
 * Supplies the RequestHandler used to make requests.
 */
package app.callbacks3;

public interface ScopeProvider {
    RequestHandler getScope();
}
