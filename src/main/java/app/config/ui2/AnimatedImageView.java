package app.config.ui2;

import android.content.Intent;

/** Told of an activity result that the app's current activity receives (AppContext.activityResultListeners). */
public interface AnimatedImageView {
    void onActivityResult(int requestCode, int resultCode, Intent data);
}
