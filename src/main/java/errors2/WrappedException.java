/*
 * Unchecked exception that keeps a wrapped throwable and, when one is given, builds its message
 * from the caller's text and that throwable's string form.
 */
package errors2;

import app.template.StringTable;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * Exception wrapper for details.
 */
public final class WrappedException extends RuntimeException {

    /**
     * Returned by getCause; the superclass constructor used here never fills Throwable's own
     * cause.
     */
    public final Throwable cause;

    public WrappedException(String str, Throwable thr) {
        // A null throwable leaves the message as the bare text.
        super(thr != null ? buildMessage(str, thr) : str);
        cause = thr;
    }

    /**
     * Appends a decoded prefix, the text, a decoded separator, then the throwable's toString, in
     * that order.
     */
    private static String buildMessage(String str, Throwable thr) {
        StringBuffer buf = new StringBuffer();
        int seed = StringDecoder.seed();
        String str2 = seed * 2 % seed != 0 ? StringTable.decode(31, "zy{):ca66?27;90:m<j5$p&r. /u}#\u007f+)$$|sqw") : "M%1\",%/t~%mgm5+c1#+ce`zbz<$8t";
        String str3 = StringDecoder.decode(3, str2);
        buf.append(str3).append(str);
        int seed2 = StringDecoder.seed();
        String str4 = seed2 * 2 % seed2 != 0 ? MessageUtils.decode(88, "ylpam?.-\"(zyu`f") : "=|";
        String str5 = StringDecoder.decode(2, str4);
        buf.append(str5).append(thr);
        String str6 = buf.toString();
        return str6;
    }

    @Override
    public final Throwable getCause() {
        return cause;
    }
}
