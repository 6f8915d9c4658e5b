package app.telemetry2;

import android.view.View;

public interface ViewResultListener<DATA>
{
    void onViewResult(View view, boolean isSuccess, Exception error);
}
