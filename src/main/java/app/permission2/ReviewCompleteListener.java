/*
 * Logs at debug level whether a Play Core review-info request task finished successfully; the
 * ReviewInfo result itself is never read or stored here.
 */
package app.permission2;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            Logger2.debug("Google Request flow complete");
        } else {
            Logger2.debug("Google Request flow not complete.");
        }
    }
}
