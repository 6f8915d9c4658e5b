/*
 * Records which SDK framework is in use, storing it through ActivatableTask and logging it under
 * the framework collector key.
 */
package app.permission2;

import java.util.Locale;

public final class FrameworkCollector extends ActivatableTask<Framework> {
    public FrameworkCollector(CollectorConfig collectorConfig) {
        super(collectorConfig);
    }

    @Override
    public final CollectorKey getType() {
        return CollectorKeys.FRAMEWORK;
    }

    @Override
    public final void setFramework(Framework framework) {
        super.setFramework(framework);
        // Calling toString here throws if a null framework is passed.
        Logger2.info(String.format(Locale.US, "Collectors > set SDK Framework : %s", framework.toString()));
    }
}
