package transition;

import android.content.Context;
import android.os.Bundle;

/**
 * What the screen that started a shared-element enter transition passed on in its extras. The
 * extras' keys are hidden in the copy (and no screen in it starts one), so nothing is read from
 * them: there is no image path, and the view enters from where it is laid out.
 */
public class TransitionExtras {

    public TransitionExtras(Context context, Bundle extras) {
    }

    /** The image the starting screen showed, to show at once in the entering view; none here. */
    public String getImagePath() {
        return null;
    }
}
