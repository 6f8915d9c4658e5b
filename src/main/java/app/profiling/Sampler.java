/*
 * Sampler contract: reset, report whether sampling is active, and list thread ids.
 */
package app.profiling;

import java.util.List;

public interface Sampler {
    void reset();
    boolean isSampling();
    List<Integer> getThreadIds();
}
