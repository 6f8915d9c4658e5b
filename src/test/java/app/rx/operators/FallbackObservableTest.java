package app.rx.operators;

import static org.junit.Assert.assertEquals;

import app.rx.ApiCall;
import app.rx.Observer;
import app.rx.disposables.Cancellable;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The main source's items, then the fallback's once the main source completes. */
public class FallbackObservableTest {

    /** Emits its items unless its subscription was disposed, then completes. */
    private static final class Items extends ApiCall<String> {
        private final String[] items;

        Items(String... items) {
            this.items = items;
        }

        @Override
        public void subscribeActual(Observer<? super String> observer) {
            final boolean[] disposed = {false};
            Cancellable subscription = new Cancellable() {
                @Override
                public void dispose() {
                    disposed[0] = true;
                }

                @Override
                public boolean isDisposed() {
                    return disposed[0];
                }
            };
            observer.onSubscribe(subscription);
            for (String item : items) {
                if (disposed[0]) {
                    return;
                }
                observer.onNext(item);
            }
            if (!disposed[0]) {
                observer.onComplete();
            }
        }
    }

    @Test
    public void theFallbackItemFollowsTheMainItems() {
        final List<String> events = new ArrayList<>();
        new FallbackObservable<String>(new Items("a", "b"), new Items("c")).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Cancellable cancellable) {
            }

            @Override
            public void onNext(String item) {
                events.add(item);
            }

            @Override
            public void onError(Throwable error) {
                events.add("error");
            }

            @Override
            public void onComplete() {
                events.add("complete");
            }
        });

        assertEquals(List.of("a", "b", "c", "complete"), events);
    }
}
