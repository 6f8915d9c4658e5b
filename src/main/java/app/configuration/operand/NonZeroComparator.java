/*
 * Turns compareTo2 of the second operand against the first into an equality flag. A result of 0
 * gives 1, and any other result gives 0.
 */
package app.configuration.operand;

import androidx.datastore.preferences.protobuf.n;

import animation.keyframe.BaseAnimatable;

public final class NonZeroComparator extends n {
    @Override
    public final int i(BaseAnimatable first, BaseAnimatable second) {
        int result = second.compareTo2(first);
        if (result != 0) {
            result = 0;
        } else {
            result = 1;
        }

        return result;
    }
}
