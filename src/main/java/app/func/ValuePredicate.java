package app.func;

public interface ValuePredicate {
    boolean test(Object value) throws Exception;
}
