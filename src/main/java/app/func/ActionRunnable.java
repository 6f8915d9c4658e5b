package app.func;

public interface ActionRunnable {
    void run() throws Exception;
}
