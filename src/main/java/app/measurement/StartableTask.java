/*
 * Holds a one-way started flag for a component that wraps an AppMeasurementImpl, and bumps two
 * counters on that delegate. appliedConfigGeneration goes up once per construction, and
 * configVersion goes up once per start that actually happens. start and startAndRun both throw
 * IllegalStateException on a second start.
 */
package app.measurement;

import app.client.ClientWrapper;
import app.template.StringTable;
import app.text.Strings2;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ViewCollections$1;

/**
 * Base class for components that are marked started once before use.
 */
public abstract class StartableTask extends ClientWrapper {

    public boolean started;

    public StartableTask(AppMeasurementImpl appMeasurementImpl) {
        super(appMeasurementImpl);
        ((AppMeasurementImpl) delegate).appliedConfigGeneration++;
    }

    /** Hook run by startAndRun() before the component is marked started. */
    public void onRun() {
    }

    /**
     * Throws IllegalStateException while the component has not been started, so it works as a
     * must-be-started guard.
     */
    public final void checkNotStarted() {
        if (!started) {
            int seed = ViewCollections$1.a();
            throw new IllegalStateException(ViewCollections$1.b(2, 25, seed * 3 % seed == 0 ? "" : o_2.B(41, 85, "")));
        }
    }

    public final void start() {
        if (!started) {
            // When isReady() returns true, start does nothing: started stays false and
            // configVersion is unchanged, so a later start or startAndRun can still run.
            if (!isReady()) {
                ((AppMeasurementImpl) delegate).configVersion.incrementAndGet();
                started = true;
            }
        } else {
            int seed = Strings2.seed();
            throw new IllegalStateException(Strings2.decode(7, 2, seed * 2 % seed != 0 ? StringTable.decode(16, "") : ""));
        }
    }

    public final void startAndRun() {
        if (started) {
            int seed = Strings2.seed();
            throw new IllegalStateException(Strings2.decode(52, 4, seed * 5 % seed == 0 ? "" : r0_2.A(11, 89, "")));
        }
        // The hook runs before the counter and the flag change, so if onRun throws, the component
        // stays unstarted.
        onRun();
        ((AppMeasurementImpl) delegate).configVersion.incrementAndGet();
        started = true;
    }

    public abstract boolean isReady();
}
