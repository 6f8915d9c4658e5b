/*
 * Holds no state; toString formats a decoded pattern string and passes two null arguments to it.
 */
package app.task;

import app.core.CommonUtils;
import unnamed.StringDecoder;

public final class Result2<T> {
    @Override
    public final String toString() {
        int seed = CommonUtils.getSeedValue();
        return String.format(CommonUtils.transformChars(2, 45, seed * 5 % seed == 0 ? "" : StringDecoder.decode(74, "")), null, null);
    }
}
