/*
 * Stateless value for the empty info variant: equals treats every ActionResult.Session.Info.Empty
 * as equal and hashCode is constant, so all instances act as a single key in hash-based
 * collections.
 */
package app.model5;

import app.core.CommonUtils;
import formatting.Formatter;
import text.Strings2;

public final class EmptyStatus extends ActionResult.Session.Info.Empty {
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int seed = Strings2.getSeed();
        return Formatter.format(60, 4, (seed * 4) % seed != 0 ? CommonUtils.transformChars(21, 17, "") : "", sb, "");
    }

    @Override
    public void check() {
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The other object's check() runs before true is returned.
        if (obj instanceof ActionResult.Session.Info.Empty) {
            ((ActionResult.Session.Info.Empty) obj).check();
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
