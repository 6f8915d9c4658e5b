package app.monitor2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;

import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A screen opened by a deep link: the agent's referrer monitor records the link in the device info it reports. */
@RunWith(RobolectricTestRunner.class)
public class ReferrerMonitorTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void deepLinkThatOpensAScreenIsRecordedAsReferrer() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();

        Robolectric.buildActivity(Activity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("dorlevan://pay?to=42"))).setup();

        assertEquals("dorlevan://pay?to=42", MonitoringSdk.config.gestureRecorder.eventSink.valuesByKey.get("referrerInfo"));
    }
}
