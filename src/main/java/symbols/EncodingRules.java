package symbols;

/**
 * Character classes of Data Matrix encodation and the look-ahead that picks the mode for the rest
 * of the message (ISO/IEC 16022, annex P). Modes: 0 ASCII, 1 C40, 2 Text, 3 X12, 4 EDIFACT,
 * 5 Base 256.
 */
public final class EncodingRules {

    private static final int ASCII = 0;
    private static final int C40 = 1;
    private static final int TEXT = 2;
    private static final int X12 = 3;
    private static final int EDIFACT = 4;
    private static final int BASE256 = 5;

    private EncodingRules() {
    }

    public static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }

    public static boolean isExtended(char c) {
        return c >= 128 && c <= 255;
    }

    public static int lookAhead(CharSequence message, int start, int currentMode) {
        if (start >= message.length()) {
            return currentMode;
        }
        float[] counts;
        if (currentMode == ASCII) {
            counts = new float[] {0, 1, 1, 1, 1, 1.25f};
        } else {
            counts = new float[] {1, 2, 2, 2, 2, 2.25f};
            counts[currentMode] = 0;
        }
        int processed = 0;
        int[] rounded = new int[6];
        int[] minimums = new int[6];
        while (true) {
            if (start + processed == message.length()) {
                int min = findMinimums(counts, rounded, minimums);
                int minCount = sum(minimums);
                if (rounded[ASCII] == min) {
                    return ASCII;
                }
                if (minCount == 1) {
                    for (int mode : new int[] {BASE256, EDIFACT, TEXT, X12}) {
                        if (minimums[mode] > 0) {
                            return mode;
                        }
                    }
                }
                return C40;
            }
            char c = message.charAt(start + processed);
            processed++;
            boolean extended = isExtended(c);
            if (isDigit(c)) {
                counts[ASCII] += 0.5f;
            } else {
                counts[ASCII] = (float) Math.ceil(counts[ASCII]) + (extended ? 2 : 1);
            }
            boolean nativeC40 = c == ' ' || isDigit(c) || (c >= 'A' && c <= 'Z');
            counts[C40] += nativeC40 ? 2f / 3f : extended ? 8f / 3f : 4f / 3f;
            boolean nativeText = c == ' ' || isDigit(c) || (c >= 'a' && c <= 'z');
            counts[TEXT] += nativeText ? 2f / 3f : extended ? 8f / 3f : 4f / 3f;
            boolean nativeX12 = isX12Separator(c) || nativeC40;
            counts[X12] += nativeX12 ? 2f / 3f : extended ? 13f / 3f : 10f / 3f;
            boolean nativeEdifact = c >= ' ' && c <= '^';
            counts[EDIFACT] += nativeEdifact ? 3f / 4f : extended ? 17f / 4f : 13f / 4f;
            counts[BASE256]++;
            if (processed >= 4) {
                findMinimums(counts, rounded, minimums);
                int minCount = sum(minimums);
                if (rounded[ASCII] < rounded[BASE256] && rounded[ASCII] < rounded[C40]
                        && rounded[ASCII] < rounded[TEXT] && rounded[ASCII] < rounded[X12]
                        && rounded[ASCII] < rounded[EDIFACT]) {
                    return ASCII;
                }
                if (rounded[BASE256] < rounded[ASCII]
                        || minimums[C40] + minimums[TEXT] + minimums[X12] + minimums[EDIFACT] == 0) {
                    return BASE256;
                }
                if (minCount == 1) {
                    for (int mode : new int[] {EDIFACT, TEXT, X12}) {
                        if (minimums[mode] > 0) {
                            return mode;
                        }
                    }
                }
                int c40 = rounded[C40] + 1;
                if (c40 < rounded[ASCII] && c40 < rounded[BASE256] && c40 < rounded[EDIFACT]
                        && c40 < rounded[TEXT]) {
                    if (rounded[C40] < rounded[X12]) {
                        return C40;
                    }
                    if (rounded[C40] == rounded[X12]) {
                        for (int p = start + processed + 1; p < message.length(); p++) {
                            char next = message.charAt(p);
                            if (isX12Separator(next)) {
                                return X12;
                            }
                            if (!(next == ' ' || isDigit(next) || (next >= 'A' && next <= 'Z'))) {
                                break;
                            }
                        }
                        return C40;
                    }
                }
            }
        }
    }

    private static boolean isX12Separator(char c) {
        return c == '\r' || c == '*' || c == '>';
    }

    /** Rounds every count up and marks the modes whose count is the least; returns that least. */
    private static int findMinimums(float[] counts, int[] rounded, int[] minimums) {
        int min = Integer.MAX_VALUE;
        java.util.Arrays.fill(minimums, 0);
        for (int i = 0; i < 6; i++) {
            rounded[i] = (int) Math.ceil(counts[i]);
            if (rounded[i] < min) {
                min = rounded[i];
                java.util.Arrays.fill(minimums, 0);
            }
            if (rounded[i] == min) {
                minimums[i]++;
            }
        }
        return min;
    }

    private static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }
}
