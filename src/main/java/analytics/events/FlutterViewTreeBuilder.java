package analytics.events;

import android.annotation.SuppressLint;
import android.app.Application;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import agent.ActivityThreadHelper;
import agent.AgentCore;
import agent.MonitoringSdk;
import agent.VisibilityFlags;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.VisibleElement;
import app.masking.util.ViewUtils;
import app.telemetry2.DeviceProfile;
import app.telemetry2.ViewResultListener;
import app.view.ViewProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FlutterViewTreeBuilder {
    public static final Logger2 logger = LoggerProvider.getLogger(FlutterViewTreeBuilder.class);
    /**
     * Pixels per density-independent pixel, because unit 1 is TypedValue.COMPLEX_UNIT_DIP; for
     * example, 2.75 on a screen with that density.
     */
    public static final float density = TypedValue.applyDimension(1, 1.0F, ActivityThreadHelper.currentApplication().getResources().getDisplayMetrics());
    public static final HashMap prototypeViews = new HashMap<>();
    /**
     * Full screen size in pixels, for example 1080 × 2400 = 2,592,000; buildView compares
     * clickable node areas against it.
     */
    public static final float screenArea;
    /**
     * Created on the first captureTree call and reused after that.
     */
    public Handler mainHandler;
    public final IdentifiedViewGroup placeholderGroup = new IdentifiedViewGroup(ActivityThreadHelper.currentApplication());
    public final NoOpClickListener clickListener = new NoOpClickListener();
    public final ServiceLocator serviceLocator;
    public final DeviceProfile deviceProfile;

    static {
        prototypeViews.put(0, new SensitiveTextView(ActivityThreadHelper.currentApplication()));
        prototypeViews.put(1, new SensitiveEditText(ActivityThreadHelper.currentApplication()));
        DisplayMetrics displayMetrics = ActivityThreadHelper.currentApplication().getResources().getDisplayMetrics();
        screenArea = displayMetrics.widthPixels * displayMetrics.heightPixels;
    }

    public FlutterViewTreeBuilder(ServiceLocator serviceLocator) {
        this.serviceLocator = serviceLocator;
        deviceProfile = (DeviceProfile) serviceLocator.getService(31);
    }

    /**
     * Returns 0.0 when the key is absent. A present value that is not a Double throws
     * ClassCastException, and a null value throws NullPointerException on unboxing.
     */
    public static double getDouble(String key, Map<String, Object> map) {
        return map.containsKey(key) ? ((Double) map.get(key)).doubleValue() : 0.0;
    }

    /**
     * Either argument may be null. The event gets the message as data, and the listener gets a
     * failed result with an Exception that carries the same message.
     */
    public static void reportError(EventInfo event, String message, ViewResultListener listener) {
        if (event != null) {
            event.addData(message, "Flutter");
        }
        if (listener != null) {
            listener.onViewResult(null, false, new Exception(message));
        }
    }

    /**
     * Sets the frame directly instead of through layout, and makes the view visible (0 is
     * View.VISIBLE). Text and hint only reach TextView subclasses, EditText included, so
     * TextNodeView, which is a ViewGroup, never receives text here. Because buildView passes empty
     * strings rather than null, all three values are always applied.
     */
    public static void applyAttributes(View view, Rect rect, String text, String accLabel, String hint) {
        view.setLeft(rect.left);
        view.setTop(rect.top);
        view.setRight(rect.right);
        view.setBottom(rect.bottom);
        view.setVisibility(0);
        if (accLabel != null) {
            view.setContentDescription(accLabel);
        }
        if (text != null && view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        if (hint != null && view instanceof TextView) {
            ((TextView) view).setHint(hint);
        }
    }

    /**
     * Widens the box by half a unit on each side before rounding, so that the scaled rectangle
     * covers partial pixels. For example, x=10, y=20, w=100, h=50 at scale 2 gives left
     * round(19.5)=20, top round(39.5)=40, right round(220.5)=221 and bottom round(140.5)=141.
     */
    public static Rect scaleRect(double x, double y, double width, double height, float scaleX, float scaleY) {
        double sy = scaleY;
        double sx = scaleX;
        return new Rect(Math.round((float) (x * sx - 0.5)), Math.round((float) (y * sy - 0.5)),
                Math.round((float) ((x + width) * sx + 0.5)), Math.round((float) ((y + height) * sy + 0.5)));
    }

    public final View buildView(Map<String, Object> map, float scaleX, float scaleY, float area) {
        // Node coordinates arrive in logical units and are scaled to pixels; a missing coordinate
        // reads as 0.
        Rect rect = scaleRect(getDouble("", map), getDouble("", map), getDouble("", map), getDouble("", map), scaleX, scaleY);
        Object textValue = map.get("text");
        String hint = "";
        String text;
        if (textValue != null) {
            text = map.get("text").toString();
        } else {
            text = "";
        }
        String accLabel;
        if (map.get("accLabel") != null) {
            accLabel = map.get("accLabel").toString();
        } else {
            accLabel = "";
        }
        if (map.get("hint") != null) {
            hint = map.get("hint").toString();
        }
        // Each flag defaults to false when absent. A value of another type makes the Boolean or
        // Double cast throw, which aborts the whole tree.
        boolean isImage = map.get("image") != null ? ((Boolean) map.get("image")).booleanValue() : false;
        boolean enabled;
        if (map.get("enabled") != null) {
            enabled = (Boolean) map.get("enabled");
        } else {
            enabled = false;
        }
        boolean isClickable = map.get("") != null ? ((Boolean) map.get("")).booleanValue() : false;
        boolean isText = map.get("isText") != null ? ((Boolean) map.get("isText")).booleanValue() : false;
        boolean isEditable = map.get("") != null ? ((Boolean) map.get("")).booleanValue() : false;
        boolean isScrollable = map.get("") != null ? ((Boolean) map.get("")).booleanValue() : false;
        double offset = map.get("offset") != null ? ((Double) map.get("offset")).doubleValue() : 0.0;
        boolean isVerticalSV = map.get("isVerticalSV") != null ? ((Boolean) map.get("isVerticalSV")).booleanValue() : false;
        // Left nullable on purpose: null means the node's sensitivity is not touched at all.
        Boolean isMasking = (Boolean) map.get("isMasking");
        String identifier = (String) map.get("");
        View view;
        // The order of the checks sets the priority: editable, then text, then image, then small
        // clickable, then scrollable, and any other node becomes a group. For example, a node
        // flagged both isText and image becomes a SensitiveTextView.
        if (isEditable) {
            view = new SensitiveEditText(ActivityThreadHelper.currentApplication());
            applyAttributes(view, rect, text, accLabel, hint);
        } else if (isText) {
            view = new SensitiveTextView(ActivityThreadHelper.currentApplication());
            applyAttributes(view, rect, text, accLabel, hint);
        } else if (isImage) {
            view = new SensitiveImageView(ActivityThreadHelper.currentApplication());
            applyAttributes(view, rect, text, accLabel, hint);
        } else if (isClickable && rect.height() * rect.width() / screenArea < 0.8) {
            // clickable nodes covering most of the screen are treated as plain containers
            view = new TextNodeView(ActivityThreadHelper.currentApplication());
            // For example, on a 2,592,000 px screen, a 1000×2200 clickable node has a ratio of
            // about 0.85, so it falls through to the scrollable or group branch.
            applyAttributes(view, rect, text, accLabel, hint);
            view.setClickable(true);
            view.setEnabled(enabled);
            // Disabled clickable nodes stay clickable but get no listener.
            if (enabled) {
                view.setOnClickListener(this.clickListener);
            }
        } else if (isScrollable) {
            OffsetNodeView offsetView = new OffsetNodeView(ActivityThreadHelper.currentApplication());
            view = offsetView;
            applyAttributes(view, rect, text, accLabel, hint);
            // Only the offset is retained on the view.
            offsetView.setOffset(offset);
            offsetView.setVerticalOffset(isVerticalSV);
        } else {
            IdentifiedViewGroup group = new IdentifiedViewGroup(ActivityThreadHelper.currentApplication());
            view = group;
            // Layout params sized to the node let the recursive addView below accept this group as
            // a parent.
            view.setLayoutParams(new ViewGroup.LayoutParams(rect.width(), rect.height()));
            applyAttributes(view, rect, text, accLabel, hint);
            group.setIdentifier(identifier);
            // This overwrites the accLabel that applyAttributes just set, so group nodes expose
            // their identifier as the content description.
            view.setContentDescription(identifier);
            // The SDK is only called when its core is initialized. Any Throwable is logged rather
            // than rethrown, so a masking failure does not stop the tree from being built.
            if (isMasking != null) {
                if (isMasking) {
                    try {
                        VisibilityFlags flags = new VisibilityFlags(3, 1, false, null, true, false, false, null);
                        AgentCore core = MonitoringSdk.config;
                        if (core.initialized) {
                            core.contextTracker.hideView(group, flags);
                        }
                    } catch (Throwable e) {
                        MonitoringSdk.logger.logThrowable('s', "Failed setViewAsSensitive", e);
                    }
                } else {
                    VisibilityFlags flags = new VisibilityFlags(3, 1, false, null, false, false, true, null);
                    try {
                        AgentCore core = MonitoringSdk.config;
                        if (core.initialized) {
                            core.contextTracker.unmaskView(group, flags);
                        }
                    } catch (Throwable e) {
                        MonitoringSdk.logger.logThrowable('s', "Failed disableViewSensitivity", e, new Object[0]);
                    }
                }
            }
        }
        // Only ViewGroup results take children. Editable, text and image nodes therefore drop
        // theirs, while TextNodeView and OffsetNodeView keep them. Null or empty child maps are
        // skipped, and the recursion is as deep as the node tree.
        if (view instanceof ViewGroup && map.get("") != null) {
            List children = (List) map.get("");
            for (int i = 0; i < children.size(); i++) {
                Map childMap = (Map) children.get(i);
                if (childMap != null && !childMap.isEmpty()) {
                    View child = buildView(childMap, scaleX, scaleY, area);
                    ((ViewGroup) view).addView(child);
                }
            }
        }
        return view;
    }

    /**
     * On the success path this only calls refresh; the callback is invoked here only when one of
     * the two checks fails.
     */
    public final void handleExternalView(TreeResultCallback callback, EventInfo event) {
        ViewProvider provider = (ViewProvider) serviceLocator.getService(29);
        if (provider == null) {
            reportError(event, "Flutter external platform engine was not set", callback);
            return;
        }
        if (!(provider.getView() instanceof SurfaceView)) {
            reportError(event, "Flutter view was not set", callback);
            return;
        }
        System.currentTimeMillis();
        provider.refresh();
    }

    public final void captureTree(MaskingCanvasRenderer.MaskingCanvasOps node, Map map, ViewResultListener listener, EventInfo event) {
        Rect bounds = ViewUtils.getDisplayBounds(null);
        // Bitmap pixels per display pixel, times density, maps logical coordinates onto the
        // bitmap. For example, a 540 px bitmap on a 1080 px display at density 2.75 gives 0.5 ×
        // 2.75 = 1.375.
        float ratioX = (float) node.renderer.canvasHolder.bitmap.getWidth() / bounds.width();
        float unit = density;
        float scaleX = ratioX * unit;
        MaskingCanvasRenderer renderer = node.renderer;
        float scaleY = (float) renderer.canvasHolder.bitmap.getHeight() / bounds.height() * unit;
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        PixelCopyConsumer consumer = new PixelCopyConsumer(this, event, map, scaleX, scaleY, node, listener);
        long start = System.currentTimeMillis();
        // A fresh canvas reports 1 here. A higher count means earlier saves are still pending, so
        // capture aborts; TreeCaptureCallback catches the exception and reports it.
        if (renderer.canvasHolder.canvas.save() > 1) {
            throw new RuntimeException("canvas state unexpected");
        }
        // From here on, the consumer carries the event, map, factors and listener on to
        // PixelCopyListener.
        consumer.apply(renderer.canvasHolder.bitmap);
        MaskingCanvasRenderer.LOG.logMessage('d', "TIME ON UI THREAD %d", System.currentTimeMillis() - start);
    }

    @SuppressLint(value={"AppCompatCustomView"})
    public static final class SensitiveEditText
    extends EditText
    implements VisibleElement {
        public SensitiveEditText(Application app) {
            super(app);
        }

        @Override
        public String getIdentifier() {
            return null;
        }

        @Override
        public Rect getVisibleBounds() {
            return new Rect(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
        }
    }

    @SuppressLint(value={"AppCompatCustomView"})
    public static final class SensitiveImageView
    extends ImageView
    implements VisibleElement {
        public SensitiveImageView(Application app) {
            super(app);
        }

        @Override
        public String getIdentifier() {
            return null;
        }

        @Override
        public Rect getVisibleBounds() {
            return new Rect(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
        }
    }

    @SuppressLint(value={"AppCompatCustomView"})
    public static final class SensitiveTextView
    extends TextView
    implements VisibleElement {
        public SensitiveTextView(Application app) {
            super(app);
        }

        @Override
        public String getIdentifier() {
            return null;
        }

        @Override
        public Rect getVisibleBounds() {
            return new Rect(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
        }
    }

    public static final class OffsetNodeView
    extends IdentifiedViewGroup {
        public double offset;

        public OffsetNodeView(Application app) {
            super(app);
        }

        public double getOffset() {
            return this.offset;
        }

        public void setOffset(double offset) {
            this.offset = offset;
        }

        public void setVerticalOffset(boolean isVerticalSV) {
        }
    }

    /**
     * Base group that reports its frame as its visible bounds and returns whatever identifier was
     * set, or null.
     */
    public static class IdentifiedViewGroup
    extends ViewGroup
    implements VisibleElement {
        public String identifier;

        public IdentifiedViewGroup(Application app) {
            super(app);
        }

        @Override
        public String getIdentifier() {
            return this.identifier;
        }

        @Override
        public Rect getVisibleBounds() {
            return new Rect(this.getLeft(), this.getTop(), this.getRight(), this.getBottom());
        }

        /**
         * Left empty so that children keep the frames that applyAttributes gave them, instead of
         * being repositioned by layout.
         */
        @Override
        public final void onLayout(boolean changed, int l, int t, int r, int b) {
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }
    }

    public static final class TextNodeView
    extends IdentifiedViewGroup {
        public String text;

        public TextNodeView(Application application) {
            super(application);
        }

        public String getText() {
            return this.text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    /**
     * Fixes the result type to the node map. TreeCaptureCallback, ViewTreeResultCallback and the
     * anonymous callback in PixelCopyListener extend it.
     */
    public abstract static class TreeResultCallback
    implements ViewResultListener<Map<String, Object>> {
    }

}
