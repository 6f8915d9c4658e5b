/*
 * Wraps an activity result so it can be run later as a task. When run, it forwards the request
 * code, result code and data it was built with to the shared application context.
 */
package net.dorlevan;

import android.content.Intent;

import app.controls.AppContext;

public final class ActivityResultRunnable implements Runnable
{
    public final Intent data;
    public final int    requestCode;
    public final int    resultCode;

    public ActivityResultRunnable(int requestCode, int resultCode, Intent data)
    {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final void run()
    {
        AppContext.getInstance().deliverActivityResult(requestCode, resultCode, data);
    }
}
