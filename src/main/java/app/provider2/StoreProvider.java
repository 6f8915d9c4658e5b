/*
 * Single-method interface that supplies an ActionDispatcher through getStore.
 */
package app.provider2;

import app.dispatch2.ActionDispatcher;

public interface StoreProvider {
    ActionDispatcher getStore();
}
