package app.net2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.telrofen.welcome_sdk.commons.ui.DotView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DelayedActionTest {
    /**
     * Kind 1 is the dot animation's pop-in step: posted on a hidden dot, it shows the dot once its
     * delay has passed, and not before.
     */
    @Test
    public void postedRevealStepShowsTheDotAfterItsDelay() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DotView dot = new DotView(activity);
        activity.setContentView(dot);
        assertEquals(View.INVISIBLE, dot.getVisibility());

        dot.postDelayed(new DelayedAction(dot, 1), 80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        assertEquals(View.INVISIBLE, dot.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
        assertEquals(View.VISIBLE, dot.getVisibility());
    }
}
