package app.permission2;

/** A runnable whose work is perform(). */
public abstract class Task implements Runnable {
    @Override
    public final void run() {
        perform();
    }

    public abstract void perform();
}
