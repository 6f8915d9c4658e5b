/*
 * Supplies one shared Sampler that never samples: reset does nothing, isSampling returns false and
 * getThreadIds returns null, so callers must handle a null list. If building the sampler throws,
 * the error is logged and NO_OP_PROFILER stays null.
 */
package app.profiling;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.List;

public final class ProfilerProvider {

    public static final Logger2 LOG;
    public static final Sampler NO_OP_PROFILER;

    static {
        LOG = LoggerProvider.getLogger(ProfilerProvider.class);
        Sampler profiler = null;
        try {
            profiler = new Sampler() {
                @Override
                public final void reset() {}

                @Override
                public final boolean isSampling() {
                    return false;
                }

                @Override
                public final List<Integer> getThreadIds() {
                    return null;
                }
            };
        } catch (Exception ex) {
            LOG.logThrowable('e', "Exception initializing profilers", ex);
        }
        NO_OP_PROFILER = profiler;
    }
}
