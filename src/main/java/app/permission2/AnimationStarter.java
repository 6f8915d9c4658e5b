package app.permission2;

import android.annotation.TargetApi;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * We need to know when the banner is rendered via the layout engine.
 * This allows us to manipulate the view after it is loaded.
 */
public final class AnimationStarter implements ViewTreeObserver.OnGlobalLayoutListener{

    public final BannerController controller;
    public final View view;

    public AnimationStarter(BannerController controller, BannerView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    @TargetApi(16)
    public final void onGlobalLayout() {

        // We don't need a call back anymore
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        if (BannerController.getAnimation(controller) != null) {
            long elapsed = 0;
            long animationDuration;

            // Animate only when the banner has not been shown before.
            if (controller.shownAt == 0) {
                this.view.startAnimation(BannerController.getAnimation(controller));
                animationDuration = BannerController.getAnimation(controller).getDuration();
            } else {
                animationDuration = 0;
            }

            // A display duration of -1 means no timed dismissal.
            if (-1L != controller.settings.displayDuration) {
                // The first showing records the start time. Later layouts subtract the time
                // already shown, so the total visible time stays the same.
                if (controller.shownAt == 0) {
                    controller.shownAt = System.currentTimeMillis();
                } else {
                    elapsed = System.currentTimeMillis() - controller.shownAt;
                }
                if (!controller.touchHandler.isDismissed()) {
                    // The delay is displayDuration - elapsed + animationDuration. For example,
                    // 5000 ms with a 300 ms animation on first show gives 5300 ms. A later layout
                    // 2000 ms after the first show gives 3000 ms.
                    controller.dismissHandler = new Handler();
                    controller.dismissHandler.postDelayed(new BannerDismissTask(controller),
                            controller.settings.displayDuration - elapsed + animationDuration);
                }
            }
        }
    }
}
