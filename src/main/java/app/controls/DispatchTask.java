/*
 * Runnable that picks one of two actions by the integer passed last to its constructor. The value
 * 0 loads a configuration on an AppContext, and any other value calls EglRenderer.c with a latch
 * and a frame listener. The three Object fields are cast only at run time, so a caller must pass
 * types that match the chosen case or run() throws ClassCastException.
 */
package app.controls;

import app.configuration.session.ConfigurationSession;

import java.util.concurrent.CountDownLatch;

import org.webrtc.EglRenderer;

public final class DispatchTask implements Runnable {
    public final int ur;
    public final Object seeder;
    public final Object seed2;
    public final Object seed3;

    public DispatchTask(Object target, Object arg1, Object arg2, int seed) {
        this.ur = seed;
        this.seeder = target;
        this.seed2 = arg1;
        this.seed3 = arg2;
    }

    @Override
    public final void run() {
        switch (this.ur) {
            case 0: {
                ((AppContext) this.seeder).loadConfiguration((String) this.seed3, (ConfigurationSession) this.seed2);
                break;
            }
            default: {
                // seed2 must be a CountDownLatch and seed3 a FrameListener, the same order the
                // constructor receives them in.
                EglRenderer.c((EglRenderer) this.seeder, (CountDownLatch) this.seed2, (EglRenderer.FrameListener) this.seed3);
            }
        }
    }
}
