package app.permission2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The banner slides in once laid out and dismisses itself; the thank-you prompt times out. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {
    static final class TestBanner extends BannerView {
        TestBanner(BannerConfig config, Context context) {
            super(config, context);
        }

        @Override
        public RelativeLayout createShadowView(Context context) {
            return new RelativeLayout(context);
        }

        @Override
        public View getHeaderView() {
            return null;
        }

        @Override
        public View getFooterView() {
            return null;
        }

        @Override
        public boolean isDismissible() {
            return true;
        }

        @Override
        public boolean isExpandable() {
            return false;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bannerIsDismissedAfterItsDurationAndAnimation() {
        TestBanner banner = new TestBanner(new BannerConfig(5000L), context);
        assertNotNull(banner.baseView);
        assertEquals(1, banner.shadowView.getChildCount());
        BannerController controller = new BannerController(banner);

        new AnimationStarter(controller, banner).onGlobalLayout();
        assertTrue(controller.shownAt > 0);
        ShadowLooper.idleMainLooper(5200, TimeUnit.MILLISECONDS);
        assertFalse(controller.touchHandler.isDismissed());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(controller.touchHandler.isDismissed());
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void bannerWithoutDurationStays() {
        TestBanner banner = new TestBanner(new BannerConfig(-1L), context);
        BannerController controller = new BannerController(banner);
        new AnimationStarter(controller, banner).onGlobalLayout();
        assertEquals(null, controller.dismissHandler);
    }

    @Test
    public void thankYouPromptClosesOnTimeoutMessageOnly() {
        ThankYouPrompt prompt = new ThankYouPrompt(new View(context));
        ThankYouTimeoutHandler handler = new ThankYouTimeoutHandler(prompt);
        Message other = Message.obtain();
        other.what = 2;
        assertFalse(handler.handleMessage(other));
        assertFalse(prompt.closed);
        prompt.show(3000L);
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue(prompt.closedByTimeout);
        assertEquals(View.GONE, prompt.view.getVisibility());
    }
}
