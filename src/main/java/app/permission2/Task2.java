package app.permission2;

/** Base of the SDK's runnables: run() hands on to execute(). */
public abstract class Task2 implements Runnable {
    @Override
    public void run() {
        execute();
    }

    public void execute() {
    }
}
