/*
 * Parses a decimal float with optional sign, fraction and exponent from a string slice. Digits
 * accumulate into a long mantissa while a decimal exponent tracks the place of the point. Any
 * written exponent is added to it, and the mantissa is scaled by a POW10 or NEG_POW10 entry. The
 * end position goes back to the caller through pos.
 */
package numeric;

public final class FloatParser {
    /**
     * Index of the first character not consumed by the last parse; each call resets it to the
     * start index.
     */
    public int pos;

    /**
     * Entry k is 10^k, k from 0 to 38; NEG_POW10 holds 10^-k the same way.
     */
    public static final float[] POW10 = new float[]{
        1f, 1e1f, 1e2f, 1e3f, 1e4f, 1e5f, 1e6f, 1e7f, 1e8f, 1e9f,
        1e10f, 1e11f, 1e12f, 1e13f, 1e14f, 1e15f, 1e16f, 1e17f, 1e18f, 1e19f,
        1e20f, 1e21f, 1e22f, 1e23f, 1e24f, 1e25f, 1e26f, 1e27f, 1e28f, 1e29f,
        1e30f, 1e31f, 1e32f, 1e33f, 1e34f, 1e35f, 1e36f, 1e37f, 1e38f
    };

    public static final float[] NEG_POW10 = new float[]{
        1f, 1e-1f, 1e-2f, 1e-3f, 1e-4f, 1e-5f, 1e-6f, 1e-7f, 1e-8f, 1e-9f,
        1e-10f, 1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f, 1e-16f, 1e-17f, 1e-18f, 1e-19f,
        1e-20f, 1e-21f, 1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f, 1e-27f, 1e-28f, 1e-29f,
        1e-30f, 1e-31f, 1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f
    };

    public float parse(int i, int n, String s) {
        pos = i;
        if (i >= n) return Float.NaN;

        // sign
        boolean negative = false;
        final char sign = s.charAt(i);
        if (sign == '+') {
            ++pos;
        } else if (sign == '-') {
            negative = true;
            ++pos;
        }

        final int integerStart = pos;
        // accumulate decimal digits into a long mantissa
        long mantissa = 0L;
        int totalDigits = 0;  // total digits participating in mantissa (int + frac)
        int decimalExp = 0;   // power of ten applied to the mantissa
        int zeros = 0;        // number of leading zeros
        int trailingZeros = 0;// number of trailing zeros not yet added to the mantissa

        boolean decimal = false;
        int integerLen = 0;

        // integer + optional fractional part
        while (pos < n) {
            final char digit = s.charAt(pos);
            // Zeros before the first nonzero digit, on either side of the point, only count in
            // zeros; later zeros are held back so trailing zeros never reach the mantissa.
            if (digit == '0') {
                if (totalDigits == 0) {
                    zeros++;
                } else {
                    trailingZeros++;
                }
            } else if (digit >= '1' && digit <= '9') {
                // Held zeros become significant before a nonzero digit, so each is multiplied in
                // first: "105" goes 1, 10, 105.
                totalDigits += trailingZeros;
                // flush trailing zeros:
                for (; trailingZeros > 0; --trailingZeros) {
                    // 922337203685477580 is Long.MAX_VALUE / 10; past it a multiply by 10
                    // overflows, so too many significant digits give NaN.
                    if (mantissa > 922337203685477580L) return Float.NaN;
                    mantissa *= 10;
                }
                if (mantissa > 922337203685477580L) return Float.NaN;
                mantissa = mantissa * 10 + (digit - '0');
                if (mantissa < 0) return Float.NaN; // overflow
                totalDigits++;
            } else if (digit == '.') {
                if (decimal) break;
                decimal = true;
                integerLen = pos - integerStart; // number of chars before '.'
            } else {
                break;
            }
            pos++;
        }

        // Rejects a point with no digit after it, as in "3." or "3.e5"; ".5" passes.
        if (decimal && (pos == integerStart + integerLen + 1)) {
            return Float.NaN;
        }

        if (totalDigits == 0) {
            if (zeros == 0) return Float.NaN;
            totalDigits = 1;
        }

        if (decimal) {
            // E.g. "0.05": integerLen 1, zeros 2, totalDigits 1, so decimalExp -2 gives 5 × 10^-2;
            // in "1.50" the held zero is dropped, giving 15 × 10^-1.
            decimalExp = integerLen - zeros - totalDigits;
        } else {
            // "1200" ends as mantissa 12 with decimalExp 2.
            decimalExp = trailingZeros;
        }
        int exp = 0;
        if (pos < n) {
            final char ec = s.charAt(pos);
            if (ec == 'e' || ec == 'E') {
                pos++;
                if (pos == n) return Float.NaN; // "e" without exponent
                boolean expNegative = false;
                boolean hasExponent = true;
                char sc = s.charAt(pos);
                switch (sc) {
                    case '+':
                        pos++;
                        break;
                    case '-':
                        expNegative = true;
                        pos++;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        // no sign
                        break;
                    // An e not followed by a sign or digit, as in "12ex", stays unconsumed and the
                    // number ends before it.
                    default:
                        // not an exponent: step back to the 'e'
                        pos--;
                        hasExponent = false;
                        break;
                }

                if (hasExponent) {
                    int ds = pos;
                    while (pos < n) {
                        final char d = s.charAt(pos);
                        if (d < '0' || d > '9') break;
                        if (exp >= Integer.MAX_VALUE / 10) { // overflow
                            return Float.NaN;
                        }
                        exp = exp * 10 + (d - '0');
                        pos++;
                    }
                    if (pos == ds) return Float.NaN; // no digits for exponent (e.g. 123e+)

                    exp = exp * (expNegative ? -1 : 1);
                }
            }
        }

        // combine the exponent with the decimal exponent
        exp += decimalExp;
        // totalDigits + exp is one more than the power of ten of the leading digit, e.g. 2 for
        // 12.5; sums above 39 or below -44 give NaN, and the upper bound keeps exp at most 38 for
        // POW10.
        if (totalDigits + exp > 39) return Float.NaN; // overflow
        if (totalDigits + exp < -44) return Float.NaN; // underflow
        float result = mantissa;
        if (result != 0) {
            if (exp > 0) {
                result *= POW10[exp];
            } else if (exp < 0) {
                // split very small exponents so the table index stays in range
                while (exp < -38) {
                    // E.g. exp -50 becomes -30 after one step, then NEG_POW10[30] applies.
                    result = (float) (result * 1e-20);
                    exp += 20;
                }
                result *= NEG_POW10[-exp];
            }
        }
        return (negative ? -result : result);
    }
}
