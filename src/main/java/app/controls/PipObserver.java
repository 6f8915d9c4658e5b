/*
 * Picture-in-picture lifecycle observer bound to one activity, which it passes to its superclass
 * and also stores. enabled is fixed at true.
 */
package app.controls;

import net.dorlevan.VTPictureInPictureActivity;
import net.dorlevan.component.pictureinpicture.PictureInPictureLifecycleObserver;

public final class PipObserver extends PictureInPictureLifecycleObserver {
    public final VTPictureInPictureActivity activity;
    public final boolean enabled;

    public PipObserver(VTPictureInPictureActivity activity) {
        super(activity);
        this.activity = activity;
        this.enabled = true;
    }
}
