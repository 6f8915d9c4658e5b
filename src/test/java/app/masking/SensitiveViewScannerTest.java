package app.masking;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import agent.AgentCore;
import agent.AgentRule;
import agent.MonitoringSdk;
import agent.StartupSettings;
import analytics.events.BaseProcessor;
import analytics.events.SnapshotProcessor;
import app.agent.SensitiveScreenRules;
import app.config4.RemoteConfiguration;
import app.monitor2.GestureTracker;
import app.telemetry2.JsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * The snapshot stage's masking scanner on the started agent (SessionModule builds it on the agent's ViewMasker):
 * of a screen, only the view that the configured rules name is masked, with its bounds.
 */
@RunWith(RobolectricTestRunner.class)
public class SensitiveViewScannerTest {
    @Rule public final AgentRule agentRule = new AgentRule();

    @Test
    public void configuredViewIsTheOneMaskOfTheScreen() throws Exception {
        MonitoringSdk.start(new StartupSettings(false, null, agentRule.app, new ArrayList()));
        ShadowLooper.idleMainLooper();
        AgentCore agent = MonitoringSdk.config;
        agent.contextTracker.applyConfiguration(new RemoteConfiguration(JsonUtils.parseJsonMap(
                "{\"sensitiveData\":{\"android\":{\"mode\":\"editable\",\"global\":{\"mask_views\":[{\"tag\":\"card\"}]}}}}"), 1));
        SnapshotProcessor snapshots = null;
        for (TreeNode node = agent.inputCaptureHandler.getHeader(); node != null; node = ((BaseProcessor) node).nextNode) {
            if (node instanceof SnapshotProcessor) {
                snapshots = (SnapshotProcessor) node;
            }
        }

        Application app = agentRule.app;
        LinearLayout root = new LinearLayout(app);
        TextView title = new TextView(app);
        title.setText("Welcome");
        LinearLayout card = new LinearLayout(app);
        card.setTag("card");
        card.addView(new TextView(app));
        root.addView(title, new LinearLayout.LayoutParams(100, 50));
        root.addView(card, new LinearLayout.LayoutParams(200, 50));
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 100);

        SensitiveScreenRules rules = agent.contextTracker.createDescriptor(
                new GestureTracker.ScreenInfo(null, null, Collections.emptyList()));
        HashSet<?> masks = snapshots.scanner.collectMasks(rules, root, false, 1);

        assertEquals(1, masks.size());
        assertEquals(new Rect(100, 0, 300, 50), ((ElementInfo) masks.iterator().next()).bounds);
    }
}
