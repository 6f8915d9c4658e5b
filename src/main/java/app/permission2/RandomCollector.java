package app.permission2;

import java.util.Random;

/**
 * Produces a random value from 0 to 99 for the collector pipeline.
 */
public final class RandomCollector extends Collector {

    public RandomCollector(StateValue cache, CollectorConfig config) {
        super(cache, config);
    }

    @Override
    public CollectorKey getType() {
        return CollectorKeys.random;
    }

    @Override
    public Object collect() {
        // nextInt(100) yields 0 through 99 inclusive, using a new Random on each call.
        return new Random().nextInt(100);
    }
}
