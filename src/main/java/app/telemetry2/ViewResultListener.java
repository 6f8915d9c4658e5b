/*
 * Callback receiving a result value, a success flag and an exception.
 */
package app.telemetry2;

import android.view.View;

public interface ViewResultListener<DATA>
{
    void onViewResult(DATA view, boolean isSuccess, Exception error);
}
