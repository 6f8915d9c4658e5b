package callbacks;

import kotlin.Triple;

/** Zips three values into a Triple. */
public final class TripleCombiner implements io.reactivex.functions.Function3<Object, Object, Object, Triple<Object, Object, Object>> {
    private final int kind;

    public TripleCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Triple<Object, Object, Object> apply(Object first, Object second, Object third) {
        return new Triple<>(first, second, third);
    }
}
