/*
 * Base for components that are started exactly once. Construction increments the host's
 * appliedConfigGeneration. tryBegin or begin then sets the started flag and increments the host's
 * configVersion, and requireStarted guards later use. tryBegin sets the flag only when the
 * subclass's canBegin returns false.
 */
package app.measurement;

import app.core.CommonUtils;
import app.template.StringTable;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public abstract class GuardedAction extends ComponentBase {
    /**
     * Set by tryBegin or begin. Both throw IllegalStateException if it is already set, and
     * requireStarted throws while it is clear.
     */
    public boolean completed;

    public GuardedAction(AppMeasurementImpl app) {
        super(app);
        ((AppMeasurementImpl) this.host).appliedConfigGeneration++;
    }

    public final void requireStarted() {
        if (!this.completed) {
            int seed = StringDecoder.seed(); String suffix = seed * 2 % seed == 0 ? "" : MessageUtils.decode(5, ""); throw new IllegalStateException(StringDecoder.decode(1, suffix));
        }
    }

    public final void tryBegin() {
        if (this.completed) {
            int seed = StringTable.seed(); String suffix = seed * 5 % seed == 0 ? "" : androidx.biometric.r0_2.A(45, 123, ""); throw new IllegalStateException(StringTable.lookup(3, suffix));
        }
        // When canBegin returns true, the component stays unstarted here and configVersion is
        // unchanged. onBegin is never called on this path.
        if (!this.canBegin()) {
            ((AppMeasurementImpl) this.host).configVersion.incrementAndGet(); this.completed = true;
        }
    }

    public final void begin() {
        if (this.completed) {
            int seed = CommonUtils.getSeedValue(); String suffix = seed * 5 % seed == 0 ? "" : StringDecoder.decode(20, ""); throw new IllegalStateException(CommonUtils.transformChars(2, 76, suffix));
        }
        // onBegin runs before the flag is set, so an exception from it leaves the component
        // unstarted and begin can be called again.
        this.onBegin();
        ((AppMeasurementImpl) this.host).configVersion.incrementAndGet(); this.completed = true;
    }

    public abstract boolean canBegin();

    public void onBegin() {
    }
}
