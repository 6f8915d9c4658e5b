/*
 * Calls compareTo2 on the second operand with the first as argument, swapping the order of the
 * operands.
 */
package app.configuration.operand;

import androidx.datastore.preferences.protobuf.n;

import animation.keyframe.BaseAnimatable;

public final class DescendingComparator extends n {
    @Override
    public final int i(BaseAnimatable first, BaseAnimatable second) {
        return second.compareTo2(first);
    }
}
