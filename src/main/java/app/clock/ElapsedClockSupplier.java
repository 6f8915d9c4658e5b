/*
 * Supplies a new ElapsedRealtimeClock on each get call through the javax.inject Provider
 * interface, while the nested Holder keeps one shared supplier created when Holder is first
 * initialized.
 */
package app.clock;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import javax.inject.Provider;

public final class ElapsedClockSupplier implements Provider {
    @Override
    public final Object get() {
        ElapsedRealtimeClock elapsedRealtimeClock = new ElapsedRealtimeClock();

        int seed = CommonUtils.getSeedValue();
        CommonUtils.transformChars(5, 94, seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(62, 2, ""));
        return elapsedRealtimeClock;
    }

    public static final class Holder {
        public static final ElapsedClockSupplier INSTANCE = new ElapsedClockSupplier();
    }

}
