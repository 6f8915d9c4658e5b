/*
 * Wraps an int mode compared by value; toString maps 0 to "Polite", 1 to "Assertive" and anything
 * else to "Unknown".
 */
package ui.semantics;

import kotlin.jvm.JvmInline;

@JvmInline
public final class LiveRegionMode {
    public final int value;

    /**
     * The only constructor fixes the value at 0, so every instance prints "Polite".
     */
    public LiveRegionMode() {
        this.value = 0;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof LiveRegionMode) && this.value == ((LiveRegionMode) obj).value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public String toString() {
        int i = this.value;
        return (i == 0 ? 1 : 0) != 0 ? "Polite" : (i == 1 ? 1 : 0) != 0 ? "Assertive" : "Unknown";
    }
}
