package androidx.datastore.preferences.protobuf;

import java.math.BigInteger;

import animation.keyframe.BaseAnimatable;
import app.expr.Expression;

/**
 * Shared base that the first commit's classes extend under this obfuscated name (expression values,
 * preference messages, the main-thread executor), with its hex helpers. The expression members
 * are not supported by this base class; the values override them.
 */
public abstract class n implements Expression {

    /** The name of an error code for its report; the name table is hidden, so the code as text. */
    public static String j(int code) {
        return String.valueOf(code);
    }

    /** Lower-case hex of the bytes. */
    public static String c(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            builder.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return builder.toString();
    }

    /** The bytes of a hex string; an odd length reads as if it had a leading zero. */
    public static byte[] n(String hex) {
        byte[] array = new BigInteger("10" + hex, 16).toByteArray();
        byte[] bytes = new byte[array.length - 1];
        System.arraycopy(array, 1, bytes, 0, bytes.length);
        return bytes;
    }

    @Override
    public Expression apply(Expression expression, String str) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int getType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    /** Compares two configuration operands (app.configuration.operand); the comparators override it. */
    public int i(BaseAnimatable first, BaseAnimatable second) {
        throw new UnsupportedOperationException();
    }

    /**
     * An expression operator's code. The operator table is not in the copy (its names are hidden):
     * a lookup finds nothing and gives 0, which no value applies.
     */
    public static int k(String operator) {
        return 0;
    }
}
