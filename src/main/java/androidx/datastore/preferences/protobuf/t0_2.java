package androidx.datastore.preferences.protobuf;

import io.reactivex.subjects.Subject;

/** Signals a change on a bus of change signals (emits a plain Object). */
public final class t0_2 {
    private t0_2() {
    }

    public static void d(Subject<Object> bus) {
        bus.onNext(new Object());
    }
}
