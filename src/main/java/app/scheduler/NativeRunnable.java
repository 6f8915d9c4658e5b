/*
 * A Runnable whose run method is native; the native code is loaded when the class initializes.
 */
package app.scheduler;

import pcgzphdwwd.Loader;

public final class NativeRunnable implements Runnable {
    @Override
    public final native void run();

    static {
        Loader.l(2031468062);
    }
}
