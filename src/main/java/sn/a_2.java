package sn;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;

/** RxJava's SingleDoOnError under its obfuscated name: the error is handed to the consumer, then passed on. */
public final class a_2<T> extends en.o_2<T> {
    public a_2(SingleSource<T> source, Consumer<? super Throwable> onError) {
        super(Single.wrap(source).doOnError(onError));
    }
}
