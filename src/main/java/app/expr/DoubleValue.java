/*
 * Numeric operand of the expression evaluator, holding a boxed Double. apply passes the operator
 * string to n.k and branches on the int it returns. Codes 2 to 7 compare against the other operand
 * and return a BooleanValue, codes 9 to 14 do arithmetic and return a new DoubleValue, and code 8
 * or any unknown code throws ConfigException. Addition, subtraction, multiplication, division and
 * remainder run through BigDecimal and are rounded half-up to six decimal places; power and
 * negation use plain double math.
 */
package app.expr;

import androidx.biometric.r0_2;
import androidx.datastore.preferences.protobuf.n;

import app.graphics.DisplayStrings;
import app.errors.ConfigException;
import app.format.Formatter;
import app.text.Strings2;

import butterknife.ButterKnife$1;

import java.math.BigDecimal;
import java.math.RoundingMode;

import unnamed.StringDecoder;

public final class DoubleValue extends n {
    public final Double value;

    public DoubleValue(double d) {
        this.value = Double.valueOf(d);
    }

    @Override
    public Expression apply(Expression expression, String str) {
        // Comparison codes read the other operand with a (Double) cast, so a null operand throws
        // NullPointerException and a non-numeric one throws ClassCastException.
        int k = n.k(str);
        if (k != 2) {
            if (k != 3) {
                if (k != 4) {
                    if (k != 5) {
                        if (k != 6) {
                            if (k != 7) {
                                if (k != 8) {
                                    if (k == 9) {
                                        // With no right operand, code 9 acts as unary plus and
                                        // returns a copy of this value.
                                        if (expression == null) {
                                            return new DoubleValue(this.value.doubleValue());
                                        }
                                        // BigDecimal.valueOf goes through the decimal text of each
                                        // double, so 0.1 + 0.2 gives exactly 0.3 instead of
                                        // 0.30000000000000004. Results smaller in magnitude than
                                        // 0.0000005 round to 0, and NaN or infinite inputs make
                                        // valueOf throw NumberFormatException.
                                        BigDecimal scale = BigDecimal.valueOf(this.value.doubleValue()).add(BigDecimal.valueOf(((Double) expression.getValue()).doubleValue())).setScale(6, RoundingMode.HALF_UP);
                                        return new DoubleValue(scale.doubleValue());
                                    } else if (k != 10) {
                                        if (k != 11) {
                                            if (k != 12) {
                                                if (k != 13) {
                                                    if (k != 14) {
                                                        // Any code outside 2 to 14 ends here, and the
                                                        // message is built from this value, the other
                                                        // operand and the operator string.
                                                        StringBuilder sb = new StringBuilder();
                                                        // key * n % key is 0 for any non-zero key, so the fallback is never decoded
                                                        int key = StringDecoder.nextKey();
                                                        sb.append(StringDecoder.decode(4, key * 3 % key != 0 ? r0_2.A(4, 71, "") : ""));
                                                        sb.append(this.value);
                                                        int key2 = StringDecoder.nextKey();
                                                        sb.append(StringDecoder.decode(3, key2 * 4 % key2 != 0 ? StringDecoder.decode(93, "") : ""));
                                                        sb.append(expression);
                                                        int key3 = StringDecoder.nextKey();
                                                        int key4 = Formatter.format(5, key3 * 4 % key3 == 0 ? "" : StringDecoder.decode(40, ""), sb, str);
                                                        throw new ConfigException(DisplayStrings.appendAndGet(1, key4 * 2 % key4 == 0 ? "" : r0_2.A(23, 82, ""), sb));
                                                    }
                                                    // Power is not rounded: 2 to the 0.5 gives
                                                    // 1.4142135623730951.
                                                    return new DoubleValue(Math.pow(this.value.doubleValue(), ((Double) expression.getValue()).doubleValue()));
                                                }
                                                // BigDecimal remainder keeps the sign of this value,
                                                // so -7 % 3 gives -1; a zero divisor throws
                                                // ArithmeticException.
                                                BigDecimal scale4 = BigDecimal.valueOf(this.value.doubleValue()).remainder(BigDecimal.valueOf(((Double) expression.getValue()).doubleValue())).setScale(6, RoundingMode.HALF_UP);
                                                return new DoubleValue(scale4.doubleValue());
                                            }
                                            // Division rounds to six places half-up, so 1 / 3
                                            // gives 0.333333 and 2 / 3 gives 0.666667; dividing by
                                            // zero throws ArithmeticException.
                                            BigDecimal scale3 = BigDecimal.valueOf(this.value.doubleValue()).divide(BigDecimal.valueOf(((Double) expression.getValue()).doubleValue()), 6, RoundingMode.HALF_UP).setScale(6, RoundingMode.HALF_UP);
                                            return new DoubleValue(scale3.doubleValue());
                                        }
                                        BigDecimal scale2 = BigDecimal.valueOf(this.value.doubleValue()).multiply(BigDecimal.valueOf(((Double) expression.getValue()).doubleValue())).setScale(6, RoundingMode.HALF_UP);
                                        return new DoubleValue(scale2.doubleValue());
                                    } else if (expression == null) {
                                        // Code 10 with no right operand is unary minus, done in
                                        // double math without rounding.
                                        return new DoubleValue(this.value.doubleValue() * -1.0d);
                                    } else {
                                        BigDecimal scale5 = BigDecimal.valueOf(this.value.doubleValue()).subtract(BigDecimal.valueOf(((Double) expression.getValue()).doubleValue())).setScale(6, RoundingMode.HALF_UP);
                                        return new DoubleValue(scale5.doubleValue());
                                    }
                                }
                                // Code 8 is rejected for numbers, with a message that includes the
                                // operator string.
                                StringBuilder sb2 = new StringBuilder();
                                int key = StringDecoder.nextKey();
                                sb2.append(StringDecoder.decode(4, key * 5 % key == 0 ? "" : ButterKnife$1.b(105, "")));
                                sb2.append(str);
                                sb2.append("");
                                throw new ConfigException(sb2.toString());
                            } else if (this.value.compareTo((Double) expression.getValue()) != 0) {
                                return new BooleanValue(true);
                            } else {
                                return new BooleanValue(false);
                            }
                        } else if (this.value.equals(expression.getValue())) {
                            return new BooleanValue(true);
                        } else {
                            return new BooleanValue(false);
                        }
                    } else if (this.value.compareTo((Double) expression.getValue()) <= 0) {
                        return new BooleanValue(true);
                    } else {
                        return new BooleanValue(false);
                    }
                } else if (this.value.compareTo((Double) expression.getValue()) < 0) {
                    return new BooleanValue(true);
                } else {
                    return new BooleanValue(false);
                }
            } else if (this.value.compareTo((Double) expression.getValue()) >= 0) {
                return new BooleanValue(true);
            } else {
                return new BooleanValue(false);
            }
        } else if (this.value.compareTo((Double) expression.getValue()) > 0) {
            return new BooleanValue(true);
        } else {
            return new BooleanValue(false);
        }
    }

    @Override
    public int getType() {
        // Type code 1 marks numeric values.
        return 1;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int key = r0_2.z();
        // toString puts a fixed prefix before the number and appends nothing after it.
        sb.append(r0_2.A(28, 5, key * 3 % key == 0 ? "" : Strings2.decodeSegment(109, 64, "")));
        sb.append(this.value);
        sb.append("");
        return sb.toString();
    }
}
