package app.func;

import kotlin.Triple;

public interface TriFunction<T1, T2, T3, R> {
    Triple apply2(Object t1, Object t2, Object t3);
}
