package app.configuration.operand;

import androidx.datastore.preferences.protobuf.n;

import animation.keyframe.BaseAnimatable;

/**
 * Takes the first operand's text as a regular expression. Returns 0 when the whole of the second
 * operand's text matches it, otherwise 1.
 */
public final class RegexMatchComparator extends n {
    @Override
    public final int i(BaseAnimatable first, BaseAnimatable second) {
        return second.getValue().toString().matches(first.getValue().toString()) ? 0 : 1;
    }
}
