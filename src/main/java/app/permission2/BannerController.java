package app.permission2;

import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/** Shows a banner: slides it in once laid out, and dismisses it after its display duration. */
public final class BannerController {
    public final BannerView view;
    public final BannerConfig settings;
    public final TouchHandler touchHandler = new TouchHandler();
    public final SlideAnimations animations = new SlideAnimations();
    public long shownAt;
    public Handler dismissHandler;

    public BannerController(BannerView view) {
        this.view = view;
        this.settings = view.config;
        animations.showAnimation = new TranslateAnimation(0, 0, -200, 0);
        animations.showAnimation.setDuration(300);
    }

    public static Animation getAnimation(BannerController controller) {
        return controller.animations.showAnimation;
    }

    public void show() {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new AnimationStarter(this, view));
        view.setVisibility(View.VISIBLE);
    }

    public void dismiss() {
        touchHandler.dismissed = true;
        view.setVisibility(View.GONE);
    }

    /** Whether the user swiped the banner away. */
    public static final class TouchHandler {
        public boolean dismissed;

        public boolean isDismissed() {
            return dismissed;
        }
    }
}
