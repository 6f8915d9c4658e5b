/*
 * Gives priorities fixed integer values, High carrying 10 and Low carrying 1, kept in the public
 * value field.
 */
package app.sync4;

public abstract class Priority {
    public final int value;

    public Priority(int value) {
        this.value = value;
    }

    public static final class High extends Priority {
        public High() {
            super(10);
        }

    }

    public static final class Low extends Priority {
        public Low() {
            super(1);
        }

    }
}
