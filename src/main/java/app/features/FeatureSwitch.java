package app.features;

import java.util.concurrent.atomic.AtomicBoolean;

/** The agent's feature switch: turned on and applied once the shared state is ready. */
public final class FeatureSwitch {
    public static final FeatureSwitch INSTANCE = new FeatureSwitch();
    public static final AtomicBoolean enabled = new AtomicBoolean();
    /** Set once the switch has been applied while enabled. */
    public static volatile boolean applied;

    private FeatureSwitch() {
    }

    public static void apply() {
        applied = enabled.get();
    }
}
