package subject;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A result bus: an Observable (under RxJava's obfuscated operator names) that emits what is
 * published on it. Hands on to RxJava's PublishSubject.
 */
public class ResultSubject<T> extends en.k_2<T> {
    private final Subject<T> subject;

    public ResultSubject() {
        this(PublishSubject.<T>create().toSerialized());
    }

    private ResultSubject(Subject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    public void publish(T value) {
        subject.onNext(value);
    }

    /** Same as publish. */
    public void post(T value) {
        subject.onNext(value);
    }

    /** Same as publish. */
    public void b(T value) {
        subject.onNext(value);
    }
}
