package sn;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/** RxJava's SingleDoOnSuccess under its obfuscated name: the value is handed to the consumer, then passed on. */
public final class b_2<T> extends en.o_2<T> {
    public b_2(SingleSource<T> source, Consumer<? super T> onSuccess) {
        super(Single.wrap(source).doOnSuccess(onSuccess));
    }
}
