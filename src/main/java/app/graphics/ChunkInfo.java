/*
 * Result of a load: either a composition or the Throwable that stopped it, with each constructor
 * setting one field and nulling the other.
 */
package app.graphics;

import java.util.Arrays;

public final class ChunkInfo<V> {
    public final V value;
    public final Throwable error;

    public ChunkInfo(AnimationComposition value) {
        this.value = (V) value;
        this.error = null;
    }

    public ChunkInfo(Throwable error) {
        this.error = error;
        this.value = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChunkInfo)) return false;
        ChunkInfo result = (ChunkInfo) o;
        // Equal when values are equal, or when both errors have matching toString text; two
        // results with neither value nor error are equal only if identical.
        if (this.value != null && this.value.equals(result.value)) return true;
        Throwable ownError = this.error;
        if (ownError != null && result.error != null) {
            return ownError.toString().equals(result.error.toString());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value, this.error});
    }
}
