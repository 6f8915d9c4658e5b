package app.permission2;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** The thank-you view after a form; it closes itself after its timeout. */
public final class ThankYouPrompt {
    public final View view;
    public final Handler handler = new Handler(Looper.getMainLooper(), new ThankYouTimeoutHandler(this));
    public boolean closedByTimeout;
    public boolean closed;

    public ThankYouPrompt(View view) {
        this.view = view;
    }

    public void show(long timeout) {
        view.setVisibility(View.VISIBLE);
        handler.sendEmptyMessageDelayed(1, timeout);
    }

    public void close(boolean byTimeout) {
        handler.removeMessages(1);
        closed = true;
        closedByTimeout = byTimeout;
        view.setVisibility(View.GONE);
    }
}
