package androidx.biometric;

/** Helpers that the first commit calls under this obfuscated name: message formatting and packing. */
public final class t0_2 {

    private t0_2() {
    }

    /** Puts each argument in place of the next %s of the template; the rest go after it in brackets. */
    public static String V(String template, Object[] args) {
        StringBuilder builder = new StringBuilder(String.valueOf(template));
        int arg = 0;
        int index = 0;
        while (args != null && arg < args.length && (index = builder.indexOf("%s", index)) >= 0) {
            String value = String.valueOf(args[arg++]);
            builder.replace(index, index + 2, value);
            index += value.length();
        }
        if (args != null && arg < args.length) {
            builder.append(" [").append(args[arg++]);
            while (arg < args.length) {
                builder.append(", ").append(args[arg++]);
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /** Packs two ints into a long: the first in the high 32 bits, the second in the low ones. */
    public static long c(int high, int low) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }
}
