/*
 * Reads a run of decimal digits from s[i, n), returning its value and the index after it, or null
 * when there is no digit or the value passes Integer.MAX_VALUE.
 */
package numeric;

public final class ParsedInt {

    public final long value;
    public final int end;

    public ParsedInt(long value, int end) {
        this.value = value;
        this.end = end;
    }

    public static ParsedInt parse(String s, int i, int n) {
        if (i >= n) return null;
        long value = 0;
        int j = i;
        while (j < n) {
            int c = s.charAt(j);
            if (c < '0' || c > '9') break;
            value = value * 10 + (c - '0');
            if (value > Integer.MAX_VALUE) return null;
            j++;
        }
        if (j == i) return null; // no digits
        return new ParsedInt(value, j);
    }
}
