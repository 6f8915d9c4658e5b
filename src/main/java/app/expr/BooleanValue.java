/*
 * Boolean operand of an expression evaluator. apply reads the other operand's value, with a
 * missing operand counting as false. It passes the operator string to n.k and branches on the int
 * it returns, giving a fresh BooleanValue for codes 6, 7, 18, 19 and 20 and throwing
 * ConfigException for any other code. Instances never change, and getType reports 2 so callers can
 * tell this kind apart from the numeric and string values.
 */
package app.expr;

import androidx.appcompat.widget.o_2;
import androidx.datastore.preferences.protobuf.n;

import app.core.CommonUtils;
import app.core.TextDecoder;
import app.errors.ConfigException;
import app.template.StringTable;

import butterknife.ButterKnife$1;

public final class BooleanValue extends n {
    public final boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }

    @Override
    public Expression apply(Expression expression, String str) {
        // A null operand reads as false, so unary negation needs no right side; a non-Boolean
        // operand fails the cast with ClassCastException.
        Boolean bool = Boolean.FALSE;
        if (expression != null) {
            bool = (Boolean) expression.getValue();
        }
        int k = n.k(str);
        if (k != 6) {
            if (k != 7) {
                if (k == 18) {
                    return new BooleanValue(this.value && bool.booleanValue());
                }
                if (k == 19) {
                    return new BooleanValue(this.value || bool.booleanValue());
                }
                if (k != 20) {
                    StringBuilder sb = new StringBuilder();
                    // key * n % key is 0 for any non-zero key, so the fallback is never decoded
                    int key = CommonUtils.nextKey();
                    sb.append(CommonUtils.decode(1, 19, key * 5 % key != 0 ? o_2.B(100, 120, "") : ""));
                    sb.append(this.value);
                    int key2 = CommonUtils.nextKey();
                    sb.append(CommonUtils.decode(2, 55, key2 * 4 % key2 == 0 ? "" : ButterKnife$1.b(71, "")));
                    sb.append(expression);
                    int key3 = CommonUtils.nextKey();
                    sb.append(CommonUtils.decode(2, 16, key3 * 5 % key3 != 0 ? StringTable.decode(59, "") : ""));
                    sb.append(str);
                    int key4 = CommonUtils.nextKey();
                    throw new ConfigException(android.support.v4.media.c_2.c(2, 17,
                            key4 * 4 % key4 == 0 ? "" : TextDecoder.decode(99, 99, ""), sb));
                }
                // Code 20 ignores the operand and flips this value: true ^ true gives false.
                return new BooleanValue(true ^ this.value);
            }
            // On booleans != is exclusive or: true with false gives true.
            return new BooleanValue(this.value != bool.booleanValue());
        }
        return new BooleanValue(this.value == bool.booleanValue());
    }

    @Override
    public int getType() {
        // Type code 2 marks boolean values; DoubleValue uses 1 and StringValue 3.
        return 2;
    }

    @Override
    public Object getValue() {
        return Boolean.valueOf(this.value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int key = StringTable.nextKey();
        sb.append(StringTable.decode(4, key * 2 % key == 0 ? "" : o_2.B(15, 54, "")));
        sb.append(this.value);
        sb.append("");
        return sb.toString();
    }
}
