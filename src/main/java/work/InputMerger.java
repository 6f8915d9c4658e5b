/*
 * Abstract base for merging a list of inputs into one androidx.work Data.
 */
package work;

import java.util.ArrayList;

public abstract class InputMerger {
    public static final int version;
    static {
        version = 0;
        Logger2.tagFor("InputMerger");
    }

    public InputMerger() {
    }

    public abstract androidx.work.Data merge(ArrayList list);
}
