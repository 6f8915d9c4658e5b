package androidx.datastore.preferences.protobuf;

import io.reactivex.subjects.Subject;

/** Signals a change on a bus of change signals (emits a plain Object); joins two strings into a builder. */
public final class t0_2 {
    private t0_2() {
    }

    public static void d(Subject<Object> bus) {
        bus.onNext(new Object());
    }

    public static StringBuilder c(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
