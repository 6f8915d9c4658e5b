package app.config.sync;

import java.util.Comparator;

/**
 * Orders the rows of an array by its sort entries, the first entry first: mode 1 ascending text,
 * 2 descending text, 3 ascending number, 4 descending number (a value that is no number sorts first).
 */
public final class SortComparator implements Comparator<String[]> {
    public final ScriptRunner.ArrayEntry[] entries;

    public SortComparator(ScriptRunner.ArrayEntry[] entries) {
        this.entries = entries;
    }

    @Override
    public int compare(String[] first, String[] second) {
        for (ScriptRunner.ArrayEntry entry : entries) {
            String a = first[entry.columnIndex];
            String b = second[entry.columnIndex];
            int result;
            if (entry.sortMode >= 3) {
                result = Double.compare(number(a), number(b));
            } else {
                result = (a == null ? "" : a).compareTo(b == null ? "" : b);
            }
            if (entry.sortMode == 2 || entry.sortMode == 4) {
                result = -result;
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return Double.NEGATIVE_INFINITY;
        }
    }
}
