package androidx.room;

import android.os.CancellationSignal;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Short name the copy's generated DAO code calls; hands on to Room's CoroutinesRoom.
 */
public final class o_2 {

    private o_2() {
    }

    /** Runs the callable in a transaction, off the calling coroutine. */
    public static <R> Object b(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    /** Runs the query callable, cancellable through the signal. */
    public static <R> Object a(RoomDatabase db, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }
}
