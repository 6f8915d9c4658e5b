package sn;

import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/** RxJava's SingleFlatMapCompletable under its obfuscated name: the value picks the Completable that runs. */
public final class c_2<T> extends en.b_2 {
    public c_2(SingleSource<T> source, Function<? super T, ? extends CompletableSource> mapper) {
        super(Single.wrap(source).flatMapCompletable(mapper));
    }
}
