/*
 * Calls a Callable on whatever thread invokes run, then hands the value to a ResponseCallback on
 * the thread of the given Handler. run wraps the value in a ResultDelivery and posts it, and the
 * consumer gets it when the handler's looper runs that delivery. The constructor arguments must
 * implement Callable and ResponseCallback, or the casts throw ClassCastException.
 */
package app.task3;

import android.os.Handler;

import s2.ResponseCallback;

import java.util.concurrent.Callable;

public final class ResultPoster<T> implements Runnable{
    public final Callable<T> callable;
    public final ResponseCallback<T> consumer;
    public final Handler handler;

    public ResultPoster(Handler handler2, WorkInitializer callable2, ConsentLog consumer2) {
        this.callable = (Callable<T>) callable2;
        this.consumer = (ResponseCallback<T>) consumer2;
        this.handler = handler2;
    }

    @Override
    public final void run() {
        Object obj = null;
        // Any exception from call() is swallowed, so on failure the consumer receives null instead
        // of an error.
        try {
            obj = this.callable.call();
        } catch (Exception unused) {
        }
        this.handler.post(new ResultDelivery(this.consumer, obj));
    }

    public static final class ResultDelivery implements Runnable{
        public final ResponseCallback consumer;
        public final Object result;

        public ResultDelivery(ResponseCallback consumer2, Object result2) {
            this.consumer = consumer2;
            this.result = result2;
        }

        @Override
        public final void run() {
            this.consumer.accept(this.result);
        }
    }
}
