package app.events;

import android.graphics.Point;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import telemetry.ByteDecoder;

import app.agent.SensitiveScreenRules;
import app.analytics3.JsonConvertible;
import app.events5.ActionType;
import app.events5.EventType;
import app.masking.util.ViewInfo;
import app.monitor2.GestureTracker;
import app.window.PointSource;
import app.window.TouchTarget;
import webview.client.DomEvent;
import webview.client.WebRequest;

/** One captured user or lifecycle event on its way through the processing pipeline. */
public final class EventInfo {
    /** The position of an event that has none. */
    public static final Point NO_POSITION = new Point(-1, -1);

    public String sessionId;
    public ActionType type;
    /** userEvent unless a stage makes it another (EventStore: "a userEvent that is not PageUnload"). */
    public EventType category = EventType.userEvent;
    public View anchorView;
    public PointSource element;
    public PointSource sourceElement;
    public Point position;
    /** Where the touch landed (its first point), moved by TouchProcessor into the base window's frame. */
    public Point anchorPoint = new Point(-1, -1);
    /** The root view of the window (a popup's) the event came from, if not the activity's. */
    public View rootView;
    public Class<?> ownerClass;
    public int orientation;
    public boolean fromTilt;
    public long timestamp;
    public long timestampMs;
    public net.alletro.HttpCallRecord rawData;
    public WebRequest domBlob;
    public DomEvent touchInfo;
    public JsonConvertible payload;
    public Throwable exception;
    public Thread currentThread;
    public Map runningThreads;
    public long crashDuration;
    public boolean fatal;
    public int lastIndex;
    public SensitiveScreenRules screenInfo;
    public GestureTracker.ScreenInfo transition;
    public String debugId;
    public String message;
    public String errorMessage;
    public List<Map<String, Object>> prevEvents;
    public ViewInfo locator;
    public String title;
    public String screenName;
    public String label;
    public String slaveId;
    public String tag;
    public HashSet<TextInfo> touchedElements;
    public int ordinal = 0xFFFFFFFF;
    public boolean enabled = true;
    /** 1 for a web event, 6 when the anchor is a web view, else 2 (UserEventTracker.applyEventType). */
    public int flags;
    /** The clickable views captured on the screen with their id (ClickmapProcessor). */
    public List<ClickableViewInfo> views;
    public UUID eventId;
    /** The struggle gesture the event shows (dead click, too many tilts). */
    public GestureInfo pageInfo;
    /** Set when the event comes from a synced (hybrid) view, which is restricted. */
    public boolean synced;
    /** Debug data sent with the event. */
    public HashMap<String, Object> extraData;
    /** The masking properties of the views the content capture found. */
    public ArrayList<MaskingInfo> childEvents;
    /** Set once the content capture collected the event's texts. */
    public boolean tracked;
    /** Extra session info (its value is the JSON sent). */
    public ByteDecoder sessionInfo;
    /** The device JSON of the event. */
    public JSONObject json;
    /** The session's context metrics for this event, if any. */
    public telemetry.JsonPayload sessionContext;
    /** The hybrid (web) capture that goes with the event as its batch payload, if any. */
    public ByteArrayKey hybridData;
    /** The plug-in type that reported the event. */
    public String path;
    /** The screen areas masked on the event's snapshot. */
    public ArrayList<android.graphics.Rect> rects;
    /** The properties of a custom event (its name is message) and its payload type (0 basic, 1 timer). */
    public Map<String, Object> customData;
    public int customValue;
    /** The device JSON's compression for this event, if any (JsonPayloadProcessor). */
    public app.config4.SizeSpec config;

    public EventInfo(String sessionId, TouchTarget target, ActionType type, View view) {
        this.sessionId = sessionId;
        this.element = target;
        this.type = type;
        this.anchorView = view;
        if (target instanceof app.window.PointList.Entries && ((app.window.PointList.Entries) target).count > 0) {
            this.anchorPoint = new Point(((app.window.PointList.Entries) target).points[0]);
        }
    }

    public EventInfo(String sessionId, Class<?> ownerClass, View view, long timestamp) {
        this.sessionId = sessionId;
        this.type = ActionType.Activity;
        this.ownerClass = ownerClass;
        this.anchorView = view;
        this.timestamp = timestamp;
    }

    public EventInfo(View secondaryView, View view, String sessionId) {
        this.sessionId = sessionId;
        this.anchorView = secondaryView != null ? secondaryView : view;
    }

    public EventInfo(String sessionId, int orientation) {
        this.sessionId = sessionId;
        this.type = ActionType.Tilt;
        this.orientation = orientation;
    }

    /** The back key on the root view (UserEventTracker.onHide); EventDescriber describes a Key event by its type. */
    public EventInfo(String sessionId, View rootView) {
        this.sessionId = sessionId;
        this.type = ActionType.Back;
        this.anchorView = rootView;
        this.rootView = rootView;
    }

    public EventInfo(ActionType type, String sessionId) {
        this.sessionId = sessionId;
        this.type = type;
    }

    public EventInfo(String sessionId, EventType category) {
        this.sessionId = sessionId;
        this.category = category;
    }

    public EventInfo(String sessionId, WebRequest domBlob) {
        this.sessionId = sessionId;
        this.domBlob = domBlob;
    }

    /** Adds a message from the named source to the event's earlier events. */
    public void addData(String message, String source) {
        if (prevEvents == null) {
            prevEvents = new java.util.ArrayList<>();
        }
        Map<String, Object> entry = new java.util.HashMap<>();
        entry.put("message", message);
        entry.put("source", source);
        prevEvents.add(entry);
    }

    /** Replaces the masked areas with the given rects (null entries are left out). */
    public void setRects(java.util.Collection<?> masked) {
        rects = null;
        addRects(masked);
    }

    /** Adds masked areas. */
    public void addRects(java.util.Collection<?> masked) {
        if (masked == null) {
            return;
        }
        if (rects == null) {
            rects = new ArrayList<>();
        }
        for (Object rect : masked) {
            if (rect != null) {
                rects.add((android.graphics.Rect) rect);
            }
        }
    }

    /** Adds texts the content capture took from the screen. */
    public void addElements(java.util.Collection<?> elements) {
        if (touchedElements == null) {
            touchedElements = new HashSet<>();
        }
        for (Object element : elements) {
            touchedElements.add((TextInfo) element);
        }
    }
}
