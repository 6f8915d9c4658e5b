package bo;

import io.reactivex.subjects.PublishSubject;

/** RxJava's PublishSubject under its obfuscated name: b emits an item to the current subscribers. */
public final class b_2<T> extends en.k_2<T> {
    private final PublishSubject<T> subject;

    public b_2() {
        this(PublishSubject.<T>create());
    }

    private b_2(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public void b(T item) {
        subject.onNext(item);
    }
}
