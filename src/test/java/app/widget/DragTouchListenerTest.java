package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;

import app.view.BaseView2;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sliding panel's drag: the panel follows the finger within its bounds and settles once let go; a tap clicks it. */
@RunWith(RobolectricTestRunner.class)
public class DragTouchListenerTest {

    static final class Panel extends BaseView2 {
        Panel(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
        }
    }

    private final List<String> calls = new ArrayList<>();
    private Panel panel;
    private DragTouchListener drag;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        panel = new Panel(activity);
        activity.setContentView(panel);
        drag = new DragTouchListener(panel, new DragCallback() {
            @Override
            public void onOverscrollLeft(float x) {
                calls.add("left " + x);
            }

            @Override
            public void onOverscrollRight(float x) {
                calls.add("right " + x);
            }

            @Override
            public void onAnimationFinished() {
                calls.add("finished");
            }

            @Override
            public void onAnimationSettled() {
                calls.add("settled");
            }
        });
        drag.minX = -200;
        drag.maxX = 200;
    }

    private boolean touch(int action, float x) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 0, 0);
        try {
            return panel.dispatchTouchEvent(event);
        } finally {
            event.recycle();
        }
    }

    @Test
    public void thePanelFollowsTheFingerWithinItsBoundsAndSettlesWhenLetGo() {
        assertTrue(touch(MotionEvent.ACTION_DOWN, 0));
        touch(MotionEvent.ACTION_MOVE, 150);
        assertEquals(150f, panel.getX(), 0f);
        assertEquals("right 150.0", calls.get(0));

        // past its bound the panel stops at it, though the finger goes on
        touch(MotionEvent.ACTION_MOVE, 320);
        assertEquals(200f, panel.getX(), 0f);

        touch(MotionEvent.ACTION_UP, 320);
        assertEquals(2, calls.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(List.of("right 150.0", "right 320.0", "finished", "settled"), calls);
    }

    @Test
    public void aPanelLetGoShortOfHalfwaySnapsBackToItsRestingPlace() {
        touch(MotionEvent.ACTION_DOWN, 0);
        touch(MotionEvent.ACTION_MOVE, 60);
        touch(MotionEvent.ACTION_UP, 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(0f, panel.getX(), 0f);
    }

    @Test
    public void aTapWithoutDragClicksThePanel() {
        List<Boolean> clicks = new ArrayList<>();
        panel.setOnClickListener(v -> clicks.add(true));
        touch(MotionEvent.ACTION_DOWN, 40);
        touch(MotionEvent.ACTION_MOVE, 50);
        touch(MotionEvent.ACTION_UP, 50);
        assertEquals(1, clicks.size());

        touch(MotionEvent.ACTION_DOWN, 40);
        touch(MotionEvent.ACTION_MOVE, 90);
        touch(MotionEvent.ACTION_UP, 90);
        assertEquals(1, clicks.size());
    }
}
