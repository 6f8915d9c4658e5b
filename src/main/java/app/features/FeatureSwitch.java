package app.features;

import java.util.concurrent.atomic.AtomicBoolean;

/** The agent's feature switch: turned on and applied once the shared state is ready (what it applies is not in this copy). */
public final class FeatureSwitch {
    public static final FeatureSwitch INSTANCE = new FeatureSwitch();
    public static final AtomicBoolean enabled = new AtomicBoolean();

    private FeatureSwitch() {
    }

    public static void apply() {
    }
}
