package app.permission2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import app.context2.ContextHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Intercept events go to the app's own receivers through the in-package LocalBroadcastManager. */
@RunWith(RobolectricTestRunner.class)
public class InterceptBroadcastTest {
    private static final String ACTION = "com.medallia.digital.mobilesdk.intercept_action";

    private List<Intent> receive() {
        ContextHolder.attach(RuntimeEnvironment.getApplication());
        final List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(ContextHolder.getInstance().getAppContext()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(ACTION));
        return received;
    }

    @Test
    public void displayedInterceptReachesTheReceiverWithItsAppearance() {
        List<Intent> received = receive();
        InterceptBroadcaster.broadcastIntercept(InterceptBroadcaster.InterceptCommand.interceptDisplayed, "f1", "nps",
                PromptType.form, null, AppearanceMode.dark, AppearanceMode.light);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, received.size());
        Intent intent = received.get(0);
        assertEquals("f1", intent.getStringExtra("com.medallia.digital.mobilesdk.extra_id"));
        assertEquals(InterceptBroadcaster.InterceptCommand.interceptDisplayed,
                intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_intercept_command"));
        assertEquals(AppearanceMode.dark, intent.getSerializableExtra("com.medallia.digital.mobilesdk.extra_intercept_appearance_set"));
        assertFalse(intent.hasExtra("com.medallia.digital.mobilesdk.extra_reason"));
    }

    @Test
    public void otherCommandsCarryNoAppearance() {
        List<Intent> received = receive();
        InterceptBroadcaster.broadcastIntercept(InterceptBroadcaster.InterceptCommand.interceptClosed, "f2", "nps",
                PromptType.appRating, null, AppearanceMode.dark, AppearanceMode.light);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.get(0).hasExtra("com.medallia.digital.mobilesdk.extra_timestamp"));
        assertFalse(received.get(0).hasExtra("com.medallia.digital.mobilesdk.extra_intercept_appearance_set"));
    }
}
