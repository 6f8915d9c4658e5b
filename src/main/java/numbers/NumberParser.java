package numbers;

/** Parses numbers from text; Double.MIN_VALUE marks text that is not a number. */
public final class NumberParser {

    public static final double[] POWERS = new double[23];

    static {
        double power = 1.0;
        for (int i = 0; i < POWERS.length; i++) {
            POWERS[i] = power;
            power *= 10.0;
        }
    }

    private NumberParser() {
    }

    public static double parseDouble(CharSequence text, int length) {
        try {
            return Double.parseDouble(text.subSequence(0, length).toString());
        } catch (NumberFormatException e) {
            return Double.MIN_VALUE;
        }
    }
}
