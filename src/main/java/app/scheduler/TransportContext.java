/*
 * Value pairing a Clock2 backend with a map from Mode to Snapshot; the constructor rejects a null
 * for either. equals accepts any CountReading whose backend and priorities match. hashCode
 * combines the same two values with the same 1000003 mixing as PersistedEvent.
 */
package app.scheduler;

import androidx.appcompat.widget.o_2;

import app.clock.Clock2;
import app.core.CommonUtils;
import app.model.Mode;
import app.template.StringTable;

import butterknife.ButterKnife$1;

import java.util.Map;

public final class TransportContext extends CountReading
{


    public final Clock2 backend;
    /**
     * Stored as given, so the caller still shares the map's contents.
     */
    public final Map<Mode, CountReading.Snapshot> priorities;


    public TransportContext(final Clock2 backend, final Map<Mode, CountReading.Snapshot> priorities) {
        int seed;
        if (backend == null) {
            throw new NullPointerException(o_2.B(5, 35, (seed = o_2.A()) * 3 % seed == 0 ? "" : StringTable.decode(23, "")));
        }
        this.backend = backend;
        if (priorities == null) {
            throw new NullPointerException(o_2.B(4, 96, (seed = o_2.A()) * 2 % seed == 0 ? "" : CommonUtils.transformChars(2, 36, "")));
        }
        this.priorities = priorities;
    }

    @Override
    public final Clock2 backend() {
        return this.backend;
    }

    @Override
    public final Map<Mode, CountReading.Snapshot> priorities() {
        return this.priorities;
    }

    @Override
    public final boolean equals(final Object objectToCompare) {
        if (objectToCompare == this) {
            return true;
        }
        // Any CountReading, not only this class, can compare equal.
        if (objectToCompare instanceof CountReading) {
            final CountReading transportContext = (CountReading)objectToCompare;
            if (this.backend.equals(transportContext.backend()) && this.priorities.equals(transportContext.priorities())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: a backend hash h gives ((h ^ 1000003) * 1000003) ^ the map's hash, with int
        // overflow wrapping around.
        return (this.backend.hashCode() ^ 0xF4243) * 1000003 ^ this.priorities.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        return "" + CommonUtils.transformChars(5, 28, (seed = CommonUtils.getSeedValue()) * 2 % seed != 0 ? StringTable.decode(77, "") : "") + this.backend + CommonUtils.transformChars(2, 16, (seed = CommonUtils.getSeedValue()) * 4 % seed == 0 ? "" : ButterKnife$1.b(36, "")) + this.priorities + "";
    }
}
