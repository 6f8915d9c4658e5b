package analytics.events;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.config4.Config;
import app.config4.ConfigConsumer;
import app.element.ActivityTracker;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.ElementInfo;
import app.masking.SensitiveViewScanner;
import app.telemetry2.ViewResultListener;
import config.EventReporter;
import tasks.TaskInterruptedException;
import ui.UiContext;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Takes the screen snapshot of an event: touches by the configured snapshot frequency
 * (TouchHandlerAll), screen changes always (TouchHandlerHitTest). The root view is drawn into the
 * renderer's bitmap on the UI thread and the sensitive views the scanner finds are painted over.
 * The chain always goes on.
 */
public final class SnapshotProcessor extends BaseProcessor implements ConfigConsumer {
    public static final Logger2 LOG = LoggerProvider.getLogger(SnapshotProcessor.class);
    /** How long the pipeline waits for the UI thread to draw a snapshot. */
    public static final long UI_TIMEOUT_MS = 1000L;

    /** Which touches get a snapshot: all, or only the first after a screen load. */
    public enum SnapshotMode { All, Load, None }

    /** Takes (or skips) the snapshot of one event; 1 when one was drawn, else 2. */
    public interface SnapshotAction {
        int processSnapshot(MaskingCanvasRenderer.MaskingCanvasOps node, EventInfo event) throws TaskInterruptedException;
    }

    /** Told when a snapshot pass (with its external views) is done. */
    public interface RenderCallback extends ViewResultListener<View> {
    }

    public final MaskingCanvasRenderer renderer;
    public final EventReporter settings;
    public final SensitiveViewScanner scanner;
    public final UiContext uiContext;
    public final ActivityTracker rootViewProvider;
    public final Map<EventType, SnapshotAction> actions = new EnumMap<>(EventType.class);
    public volatile SnapshotMode snapshotMode = SnapshotMode.Load;

    public SnapshotProcessor(MaskingCanvasRenderer renderer, EventReporter settings, ServiceLocator locator,
                             SensitiveViewScanner scanner, UiContext uiContext) {
        super(locator);
        this.renderer = renderer;
        this.settings = settings;
        this.scanner = scanner;
        this.uiContext = uiContext;
        this.rootViewProvider = (ActivityTracker) locator.getService(2);
        SnapshotAction screenLoad = new TouchHandlerHitTest(this);
        actions.put(EventType.Touch, new TouchHandlerAll(this));
        actions.put(EventType.Activity, screenLoad);
        actions.put(EventType.Fragment, screenLoad);
        actions.put(EventType.Dialog, screenLoad);
    }

    @Override
    public final int handle(EventInfo eventInfo, EventType trigger) {
        SnapshotAction action = actions.get(trigger);
        if (action == null || !settings.takeSnapshot) {
            return 2;
        }
        View root = rootViewProvider.getRootView();
        if (root == null || root.getWidth() <= 0 || root.getHeight() <= 0) {
            LOG.logMessage('d', "No root view to snapshot for %s", trigger);
            return 2;
        }
        try {
            action.processSnapshot(renderer.begin(root.getWidth(), root.getHeight()), eventInfo);
        } catch (TaskInterruptedException e) {
            LOG.logThrowable('w', "Snapshot interrupted", e);
            Thread.currentThread().interrupt();
        }
        return 2;
    }

    /**
     * Draws the current root view into the pass's bitmap on the UI thread and masks the sensitive
     * views of the event's screen. False when there is nothing to draw or the UI thread did not
     * finish in time.
     */
    public static boolean runMaskingOnUiThread(SnapshotProcessor owner, MaskingCanvasRenderer.MaskingCanvasOps node,
                                               EventInfo event) throws TaskInterruptedException {
        final boolean[] drawn = new boolean[1];
        long start = System.currentTimeMillis();
        try {
            boolean done = owner.uiContext.runAndWait(() -> {
                View root = owner.rootViewProvider.getRootView();
                MaskingCanvasRenderer.CanvasHolder holder = node.renderer.canvasHolder;
                if (root == null || holder == null) {
                    return;
                }
                Canvas canvas = holder.canvas;
                root.draw(canvas);
                if (event.screenInfo != null) {
                    Paint paint = new Paint();
                    paint.setColor(Color.BLACK);
                    HashSet masks = owner.scanner.collectMasks(event.screenInfo, root, false, event.screenInfo.hashCode());
                    for (Object mask : masks) {
                        canvas.drawRect(((ElementInfo) mask).bounds, paint);
                    }
                }
                drawn[0] = true;
            }, UI_TIMEOUT_MS);
            if (!done) {
                LOG.logMessage('w', "Snapshot not drawn within %d ms", UI_TIMEOUT_MS);
            }
        } catch (InterruptedException e) {
            throw new TaskInterruptedException();
        }
        if (drawn[0]) {
            node.renderer.recordDuration(System.currentTimeMillis() - start);
        }
        return drawn[0];
    }

    @Override
    public final void applyConfiguration(Config config) {
        try {
            snapshotMode = SnapshotMode.valueOf((String) config.getOrDefault("Load", "snapshotFrequency"));
        } catch (RuntimeException e) {
            LOG.logThrowable('w', "Unknown snapshotFrequency", e);
            snapshotMode = SnapshotMode.Load;
        }
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }
}
