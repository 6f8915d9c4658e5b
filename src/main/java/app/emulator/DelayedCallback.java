/*
 * Turns a queued Handler message whose what is 1420 into an onTimeout call on a Listener. The
 * wrapper reaches the listener only through a WeakReference, and its CallbackHandler reaches the
 * wrapper the same way, so neither keeps the other alive. Once either one is collected, the
 * message is dropped without a call. Queued messages can be withdrawn with cancelPending.
 */
package app.emulator;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.appcompat.widget.o_2;
import app.core.ConfigurationProcessor;
import butterknife.ViewCollections$1;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.lang.ref.WeakReference;

// Forwards message 1420 to a weakly held listener.

public final class DelayedCallback
{
    /**
     * Held weakly, so a listener whose only strong reference is here can be collected, and its
     * timeouts are then skipped.
     */
    public WeakReference<Listener> callback;
    public CallbackHandler         handler;

    public DelayedCallback(Listener cb)
    {
        if (cb != null)
        {
            // The handler is bound to the looper of the thread running this constructor, so
            // onTimeout runs on that thread, and that thread needs a Looper.
            if (handler == null) handler = new CallbackHandler(this);
            handler = handler;
            callback = new WeakReference<>(cb);
        }
        else
        {
            // A null listener is rejected at once with a NullPointerException, so callback is
            // never null after construction succeeds.
            int seed = ConfigurationProcessor.getSeed();
            throw new NullPointerException(ConfigurationProcessor.decodeText(77, 3,
                    seed * 2 % seed != 0
                            ? o_2.B(37, 29, "") : ""));
        }
    }

    public final void cancelPending()
    {
        try
        {
            // Only messages with what 1420 are removed, so other messages on the same handler stay
            // queued.
            if (handler != null && handler.hasMessages(1420))
                handler.removeMessages(1420);
        }
        catch (NullPointerException npe)
        {
            int seed = o_2.A();
            o_2.B(2, 58,
                    seed * 4 % seed != 0
                            ? StringDecoder.decode(80, "") : "");
            seed = o_2.A();
            o_2.B(4, 67,
                    seed * 5 % seed == 0
                            ? "" : StringDecoder.decode(30, ""));
            LogSink instance = LogSink.INSTANCE;
        }
    }

    public interface Listener
    {
        void onTimeout();
    }

    public static final class CallbackHandler extends Handler
    {
        public final WeakReference<DelayedCallback> owner;

        public CallbackHandler(DelayedCallback owner)
        {
            super(Looper.myLooper());
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public final void handleMessage(Message msg)
        {
            try
            {
                // Both weak references are checked, so a collected wrapper or a collected listener
                // makes the message do nothing.
                if (msg.what == 1420 && owner != null && owner.get() != null)
                {
                    DelayedCallback dc = owner.get();
                    if (dc.callback != null && dc.callback.get() != null)
                        dc.callback.get().onTimeout();
                }
                super.handleMessage(msg);
            }
            catch (Exception e)
            {
                // Any exception thrown from onTimeout ends up here and is not rethrown, so the
                // looper keeps running.
                int seed = StringDecoder.getSeed();
                StringDecoder.decode(3,
                        seed * 3 % seed == 0
                                ? "" : MessageUtils.decode(65, ""));
                seed = StringDecoder.getSeed();
                StringDecoder.decode(3,
                        seed * 5 % seed != 0
                                ? ViewCollections$1.b(112, 90, "") : "");
                LogSink instance = LogSink.INSTANCE;
            }
        }
    }
}
