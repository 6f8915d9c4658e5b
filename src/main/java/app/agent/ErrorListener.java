/*
 * Config consumer that receives each reported Throwable through onError.
 */
package app.agent;

import app.config4.ConfigConsumer;

public interface ErrorListener extends ConfigConsumer {
    void onError(Throwable throwable);
}
