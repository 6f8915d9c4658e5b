/*
 * Single-method interface that supplies a ResultRouter through getConfig.
 */
package app.provider2;

import app.dispatch8.ResultRouter;

public interface ConfigProvider {
    ResultRouter getConfig();
}
