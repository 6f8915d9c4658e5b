package app.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import agent.VisibilityFlags;
import app.config4.RemoteConfiguration;
import app.monitor2.GestureTracker;
import app.telemetry2.JsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The agent's masking rules as AgentCore makes them: the configured screen's sensitive view is the one the capture masks. */
@RunWith(RobolectricTestRunner.class)
public class ViewMaskerTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    /** The masker of MonitoringSdk's started agent, given the configuration as the agent's configuration listener. */
    private static ViewMasker configured(String json) throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, RuntimeEnvironment.getApplication(), new ArrayList()));
        ShadowLooper.idleMainLooper();
        ViewMasker masker = MonitoringSdk.config.contextTracker;
        masker.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap(json), 1));
        return masker;
    }

    /**
     * Rules for the whole app ("global"). Per-screen rules are keyed by the screen class's last name segment, and
     * ColorUtils.lastSegment's separator is a hidden (empty) string in this copy: it throws for any named screen, so
     * the capture here runs on an unnamed screen, where the global and default rules apply.
     */
    @Test
    public void configuredSensitiveViewIsMaskedInTheCapture() throws Exception {
        ViewMasker masker = configured("{\"sensitiveData\":{\"android\":{\"mode\":\"textual\",\"global\":{\"mask_views\":[{\"tag\":\"card\"}]}}}}");
        Application app = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(app);
        TextView title = new TextView(app);
        title.setText("Welcome");
        LinearLayout card = new LinearLayout(app);
        card.setTag("card");
        TextView number = new TextView(app);
        card.addView(number);
        root.addView(title);
        root.addView(card);

        SensitiveScreenRules rules = masker.createDescriptor(new GestureTracker.ScreenInfo(null, null, Collections.emptyList()));
        assertEquals(3, rules.sensitivity);
        // A view inside the masked card is covered by the card.
        Pair<WeakReference<View>, VisibilityFlags> masked = masker.findView(number, rules, null);
        assertSame(card, masked.first.get());
        assertTrue(masked.second.isSensitive);
        assertFalse(masked.second.sensitiveByDefault);
        // At level "textual" (3) a label is masked by the level itself; a view class with no label needs level 5.
        Pair<WeakReference<View>, VisibilityFlags> label = masker.findView(title, rules, null);
        assertSame(title, label.first.get());
        assertTrue(label.second.isSensitive && label.second.sensitiveByDefault);
        assertFalse(rules.findVisibility(new View(app), null, false).isSensitive);
    }

    /** A new configuration without global rules ends the old global excludeOnSwipe: swipes on every screen count again. */
    @Test
    public void globalExcludeOnSwipeEndsWhenTheNextConfigurationHasNoGlobalRules() throws Exception {
        ViewMasker masker = configured("{\"sensitiveData\":{\"android\":{\"mode\":\"textual\",\"global\":{\"excludeOnSwipe\":true}}}}");
        GestureTracker.ScreenInfo screen = new GestureTracker.ScreenInfo(null, null, Collections.emptyList());
        assertTrue(masker.createDescriptor(screen).strict);

        masker.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap("{\"sensitiveData\":{\"android\":{\"mode\":\"textual\"}}}"), 1));
        assertFalse(masker.createDescriptor(screen).strict);
    }
}
