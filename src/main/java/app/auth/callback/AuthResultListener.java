/*
 * Receives an authentication result as a boolean preference handler and an int preference handler.
 */
package app.auth.callback;

import app.settings2.BooleanPreferenceHandler;
import app.settings2.IntPreferenceHandler;

public interface AuthResultListener {

    void onAuthResult(BooleanPreferenceHandler hasAuthResultHandler, IntPreferenceHandler authResultHandler);

}
