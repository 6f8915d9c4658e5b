package app.func;

public interface ValueConsumer {
    void accept(Object value) throws Exception;
}
