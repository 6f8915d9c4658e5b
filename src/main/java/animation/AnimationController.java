package animation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import widget.BaseImageView;

/** An image view that plays frames on its own thread; the stop runnable redraws it on the main thread. */
public abstract class AnimationController extends BaseImageView {

    public volatile boolean stopRequested;
    public volatile boolean running;
    public Thread animationThread;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable stopRunnable = this::invalidate;

    protected AnimationController(Context context) {
        super(context);
    }
}
