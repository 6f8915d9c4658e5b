/*
 * String operand of the expression evaluator. apply reads the other operand as a String, passes
 * the operator string to n.k and branches on the int it returns. Code 15 tests case-insensitive
 * containment, and codes 2 to 7 compare lexicographically with String.compareTo, each returning a
 * BooleanValue. Any other code throws ConfigException, and getType reports 3.
 */
package app.expr;

import androidx.appcompat.widget.o_2;
import androidx.datastore.preferences.protobuf.n;

import app.errors.ConfigException;
import app.text.Strings2;

import butterknife.ViewCollections$1;

import unnamed.MessageUtils;
import unnamed.TextUtils2;

public final class StringValue extends n {
    public final String value;

    public StringValue(String str) {
        this.value = str;
    }

    @Override
    public Expression apply(Expression expression, String str) {
        String str2;
        int k = n.k(str);
        // The operand is cast before the code is checked, so a null operand throws
        // NullPointerException and a non-String one throws ClassCastException for every code.
        String str3 = (String) expression.getValue();
        String str4 = this.value;
        if (k == 15) {
            if (str4 == null || str3 == null) {
                str2 = null;
            } else {
                str2 = str4.toLowerCase();
            }
            // Containment lowers both sides with the default locale: "Hello World" contains
            // "world", an empty search text always matches, and a null on either side gives false.
            int indexOf = str2 == null ? -1 : str2.indexOf(str3.toLowerCase());
            return new BooleanValue(indexOf != -1);
        }
        // compareTo goes by UTF-16 code units, so "Apple" sorts before "apple" and code 4
        // (less-than) gives true; a null value here throws NullPointerException.
        int compareTo = str4.compareTo(str3);
        if (k == 7) {
            return new BooleanValue(compareTo != 0);
        } else if (k == 6) {
            return new BooleanValue(compareTo == 0);
        } else if (k == 5) {
            return new BooleanValue(compareTo <= 0);
        } else if (k == 4) {
            return new BooleanValue(compareTo < 0);
        } else if (k == 3) {
            return new BooleanValue(compareTo >= 0);
        } else if (k == 2) {
            return new BooleanValue(compareTo > 0);
        } else {
            StringBuilder sb = new StringBuilder();
            // key * n % key is 0 for any non-zero key, so the fallback is never decoded
            int key = o_2.A();
            int key2 = androidx.recyclerview.widget.b_2.a(3, 32, key * 5 % key == 0 ? "" : MessageUtils.decode(37, ""), sb, str4);
            sb.append(o_2.B(5, 80, key2 * 5 % key2 == 0 ? "" : Strings2.decodeSegment(89, 80, "")));
            sb.append(expression);
            int key3 = o_2.A();
            int key4 = androidx.recyclerview.widget.b_2.a(3, 121, key3 * 5 % key3 == 0 ? "" : ViewCollections$1.b(16, 97, ""), sb, str);
            throw new ConfigException(TextUtils2.appendText(2, 69, key4 * 2 % key4 != 0 ? o_2.B(105, 67, "") : "", sb));
        }
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int key = o_2.A();
        return android.support.v4.media.b_2.c(sb.append(o_2.B(3, 90, key * 3 % key != 0 ? o_2.B(71, 80, "") : "")), this.value, "");
    }
}
