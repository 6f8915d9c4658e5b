/*
 * Parses decimal text into a double, accepting an optional sign, case-insensitive NaN and infinity
 * words, and digits with an optional fraction and an optional exponent. Powers of ten from 10^-255
 * to 10^255 are precomputed once into two tables. pow10 serves scaling from those tables and falls
 * back to Math.pow outside that range. parseDouble walks the text left to right, keeping pos and
 * len in step, and uses pow10 both for the fractional part and for the exponent.
 */
package app.decimal;

public final class DecimalParser {

    /**
     * Index n holds 10^n for n in 0..255; in negativePowers, index n holds 10^-n.
     */
    public static final double[] positivePowers = new double[256];
    public static final double[] negativePowers = new double[256];

    static {
        for (int n = 0; n < 256; n++) {
            positivePowers[n] = Math.pow(10.0, n);
            negativePowers[n] = Math.pow(10.0, -n);
        }
    }

    public static final double pow10(int exp) {
        // The table range is -255..255. An exp of -3 returns negativePowers[3] = 0.001, and an exp
        // of 0 uses negativePowers[0] = 1. An exp of 256 or -256 goes to Math.pow.
        if (exp > -256) {
            if (exp <= 0) return negativePowers[-exp];
            if (exp < 256) return positivePowers[exp];
        }
        return Math.pow(10.0, exp);
    }

    // Returns Double.MIN_VALUE (signed for "nan") when the text is empty, "nan" or not a number.
    public static double parseDouble(CharSequence s, int end) {
        // Reads characters from index 0 up to end, exclusive; len counts the characters still
        // unread and drops by one each time pos advances.
        int pos = 0;
        int len = end - pos;
        boolean positive = true;
        if (len == 0) return Double.MIN_VALUE;
        char c = s.charAt(pos);

        if (c == '+') {
            pos++;
            len--;
        } else if (c == '-') {
            pos++;
            len--;
            positive = false;
        }

        double result;

        // The letter checks run on the text after the sign, so "-NaN" yields -Double.MIN_VALUE and
        // "+inf" yields positive infinity.
        if (len >= 3 && ((c = s.charAt(pos)) == 'n' || c == 'N')
                && ((c = s.charAt(pos + 1)) == 'a' || c == 'A')
                && ((c = s.charAt(pos + 2)) == 'n' || c == 'N'))
            result = Double.MIN_VALUE;
        else if (len >= 8 && ((c = s.charAt(pos)) == 'i' || c == 'I')
                && ((c = s.charAt(pos + 1)) == 'n' || c == 'N')
                && ((c = s.charAt(pos + 2)) == 'f' || c == 'F')
                && ((c = s.charAt(pos + 3)) == 'i' || c == 'I')
                && ((c = s.charAt(pos + 4)) == 'n' || c == 'N')
                && ((c = s.charAt(pos + 5)) == 'i' || c == 'I')
                && ((c = s.charAt(pos + 6)) == 't' || c == 'T')
                && ((c = s.charAt(pos + 7)) == 'y' || c == 'Y'))
            result = Double.POSITIVE_INFINITY;
        else if (len >= 3 && ((c = s.charAt(pos)) == 'i' || c == 'I')
                && ((c = s.charAt(pos + 1)) == 'n' || c == 'N')
                && ((c = s.charAt(pos + 2)) == 'f' || c == 'F'))
            result = Double.POSITIVE_INFINITY;
        else {
            boolean noDigits = true;
            result = 0.0;
            int digitsStart = pos;

            // Integer digits accumulate as result*10 + digit, so "42" gives 4 and then 42.
            while (len > 0 && (c = s.charAt(pos)) >= '0' && c <= '9') {
                result *= 10.0;
                result += c - '0';
                pos++;
                len--;
            }
            if (pos - digitsStart > 0) noDigits = false;
            if (len > 0 && s.charAt(pos) == '.') {
                pos++;
                len--;
                double fraction = 0.0;
                int lenDigits = 0;

                // Fraction digits build a separate whole number that is scaled once afterwards.
                // For "12.05", fraction becomes 5 with lenDigits 2, which adds 5 * 10^-2 to 12 for
                // a result of 12.05.
                while (len > 0 && (c = s.charAt(pos)) >= '0' && c <= '9') {
                    fraction *= 10.0;
                    fraction += c - '0';
                    pos++;
                    len--;
                    lenDigits++;
                }
                if (lenDigits > 0) {
                    result += pow10(-lenDigits) * fraction;
                    noDigits = false;
                }
            }
            // Text with no digit on either side of the point, such as "-" or ".e5", returns an
            // unsigned Double.MIN_VALUE, because this return skips the sign step.
            if (noDigits) return Double.MIN_VALUE;
            if (len > 0 && ((c = s.charAt(pos)) == 'e' || c == 'E')) {
                pos++;
                len--;
                boolean positiveExp = true;
                if (len > 0) {
                    if ((c = s.charAt(pos)) == '+') {
                        pos++;
                        len--;
                    } else if (c == '-') {
                        pos++;
                        len--;
                        positiveExp = false;
                    }
                    // An 'e' followed by a sign but no digits leaves exp at 0, so the result is
                    // multiplied by 1.
                    int exp = 0;
                    while (len > 0 && (c = s.charAt(pos)) >= '0' && c <= '9') {
                        exp *= 10;
                        exp += c - '0';
                        pos++;
                        len--;
                    }
                    if (!positiveExp) exp = -exp;
                    // Exponents of -300 and below are applied in two steps: "1e-320" multiplies by
                    // pow10(-20) and then by 1e-300.
                    if (exp > -300) {
                        result *= pow10(exp);
                    } else {
                        result *= pow10(exp + 300);
                        result *= 1.e-300;
                    }
                }
            }
            // Any character left unread, such as the x in "1.5x", rejects the whole text.
            if (len > 0) return Double.MIN_VALUE;
        }
        return positive ? result : -result;
    }
}
