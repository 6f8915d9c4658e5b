/*
 * Process-wide logging base with one lazily created instance and a helper that shortens tags.
 * getInstance returns a ThresholdLogger at threshold 3 unless instance was set first. Each level
 * method of that logger passes its check only when the threshold is at or below the level's number
 * and at least one throwable is given.
 */
package work;

public abstract class Logger2 {
    public static Logger2 instance;

    public Logger2() {
    }

    public static synchronized Logger2 getInstance() {
        // synchronized keeps two first callers from creating separate instances.
        if(instance == null) {
            instance = new ThresholdLogger(3);
        }
        return instance;
    }


    public static String tagFor(String s) {
        int thresHold = 20;
        int length = s.length();
        // Names of 20 characters or more are cut to their first 20; "InputMerger" has 11 and is
        // kept whole.
        return new StringBuilder(23).append("").append(length >= thresHold ? s.substring(0, thresHold) : s).toString();
    }

    public abstract void debug(Throwable... aThrowable);

    public abstract void error(Throwable... aThrowable);


    public abstract void info(Throwable... aThrowable);


    public abstract void warning(Throwable... aThrowable);

    public static final class ThresholdLogger extends Logger2 {


        /**
         * Level numbers in the checks are debug 3, info 4, warning 5 and error 6, so at threshold
         * 3 all four pass.
         */
        public final int threshold;

        public ThresholdLogger(int threshold) {
            this.threshold = threshold;
        }


        @Override
        public final void debug(Throwable... throwable) {
            if(threshold <= 3 && throwable.length >= 1) {
                Throwable throwable1;
                throwable1 = throwable[0];

            }
        }

        @Override
        public final void error(Throwable... throwable) {
            if(threshold <= 6 && throwable.length >= 1) {
                Throwable throwable1;
                throwable1 = throwable[0];

            }
        }

        @Override
        public final void info(Throwable... throwable) {
            if(threshold <= 4 && throwable.length >= 1) {
                Throwable throwable1;
                throwable1 = throwable[0];

            }
        }


        @Override
        public final void warning(Throwable... throwable) {
            if(threshold <= 5 && throwable.length >= 1) {
                Throwable throwable1;
                throwable1 = throwable[0];

            }
        }
    }

}
