package app.permission2;

/** Takes a script result off the web view's thread. */
public final class WebviewRunnable implements Runnable {
    public final Object source;
    public final String result;

    public WebviewRunnable(Object source, String result) {
        this.source = source;
        this.result = result;
    }

    @Override
    public void run() {
        Logger2.debug("Target evaluation result: " + result);
    }
}
