/*
 * Supplies a new WallClock on each get call through the javax.inject Provider interface, while the
 * nested Holder keeps one shared supplier created on first use.
 */
package app.clock;

import app.core.ConfigurationProcessor;
import javax.inject.Provider;

import unnamed.StringDecoder;

public final class WallClockSupplier implements Provider {
    @Override
    public final Object get() {
        WallClock wallClock = new WallClock();

        int seed = ConfigurationProcessor.getSeed();
        ConfigurationProcessor.decodeText(89, 5, seed * 5 % seed == 0 ? "" : StringDecoder.decodeText(96, ""));
        return wallClock;
    }

    public static final class Holder {
        public static final WallClockSupplier INSTANCE = new WallClockSupplier();
    }
}
