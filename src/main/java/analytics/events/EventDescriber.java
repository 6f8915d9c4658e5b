/*
 * Turns a captured event into a JSON description payload and stores it on the event. handle passes
 * PayLoad events through and re-arms the shared firstTapPending flag on Activity and Fragment
 * events. For Debug events it builds a JsonPayload from the debug fields; for every other type it
 * calls buildDescription, which picks its fields by event type. For a touch, the view's class
 * picks a display label from CLASS_LABELS and an ordered attribute list from ATTRIBUTE_MAP, and
 * the first attribute with a non-empty value becomes the description. The first Tap or LongPress
 * after a screen event clears the flag with getAndSet and is marked isFirstTap.
 */
package analytics.events;

import static app.telemetry2.JsonUtils.putIfNotNull;
import static util.CollectionUtils.isNullOrEmpty;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

import app.analytics3.JsonConvertible;
import app.events.EventInfo;
import app.events.EventType;
import app.events.TextInfo;
import app.events5.ActionType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.util.ClassKeyedMap;
import app.masking.util.ViewInfo;
import telemetry.JsonPayload;
import telemetry.ViewPayload;
import webview.client.DomEvent;

public class EventDescriber extends BaseProcessor
{
  public static final Logger2 logger = LoggerProvider.getLogger(EventDescriber.class);
  /**
   * Display class names keyed by view or owner class; when no label is found, buildDescription
   * uses the class's simple name instead.
   */
  public static final ClassKeyedMap<String> CLASS_LABELS = new ClassKeyedMap<>();
  /**
   * Attribute order used for a touched view whose class has no list in ATTRIBUTE_MAP.
   */
  public static final ArrayList DEFAULT_ATTRIBUTES;
  /**
   * Per-class order in which attributes are tried to describe a touched view; earlier entries win,
   * so for an EditText the hint beats the content description, id and class.
   */
  public static final ClassKeyedMap<List<ViewAttribute>> ATTRIBUTE_MAP;
  public static final String TAG;

  static
  {
    CLASS_LABELS.put(TextView.class, "Label");
    CLASS_LABELS.put(EditText.class, "Input");
    CLASS_LABELS.put(Button.class, "Button");
    CLASS_LABELS.put(CompoundButton.class, "CheckBox");
    CLASS_LABELS.put(RadioButton.class, "RadioButton");
    CLASS_LABELS.put(DatePicker.class, "DateSelector");
    CLASS_LABELS.put(Activity.class, "Activity");
    CLASS_LABELS.put(Dialog.class, "AlertDialog");
    CLASS_LABELS.put(WebView.class, "WebView");
    CLASS_LABELS.put(ImageView.class, "ImageView");

    DEFAULT_ATTRIBUTES = new ArrayList<>(
        Arrays.asList(ViewAttribute.Tag, ViewAttribute.Text, ViewAttribute.ContentDescription,
                      ViewAttribute.Id, ViewAttribute.Class));

    ATTRIBUTE_MAP = new ClassKeyedMap<>();
    ATTRIBUTE_MAP.put(TextView.class,
                      new ArrayList<>(Arrays.asList(ViewAttribute.Tag,
                                                    ViewAttribute.Text,
                                                    ViewAttribute.ContentDescription,
                                                    ViewAttribute.Id,
                                                    ViewAttribute.Class)));
    // Compound buttons try the id before the text, unlike the TextView order above.
    ATTRIBUTE_MAP.put(CompoundButton.class,
                      new ArrayList<>(Arrays.asList(ViewAttribute.Tag,
                                                    ViewAttribute.Id,
                                                    ViewAttribute.Text,
                                                    ViewAttribute.Class)));
    ATTRIBUTE_MAP.put(EditText.class,
                      new ArrayList<>(Arrays.asList(ViewAttribute.Tag,
                                                    ViewAttribute.Hint,
                                                    ViewAttribute.ContentDescription,
                                                    ViewAttribute.Id,
                                                    ViewAttribute.Class)));
    ATTRIBUTE_MAP.put(DomEvent.class,
                      new ArrayList<>(Arrays.asList(ViewAttribute.Tag,
                                                    ViewAttribute.ContentDescription)));
    ATTRIBUTE_MAP.put(Dialog.class,
                      new ArrayList<>(Arrays.asList(ViewAttribute.Tag,
                                                    ViewAttribute.ContentDescription,
                                                    ViewAttribute.Text)));

    TAG = EventDescriber.class.getSimpleName();
  }

  /**
   * Set to true on each Activity or Fragment event and consumed by the first Tap or LongPress that
   * follows, so only that touch carries isFirstTap.
   */
  public final AtomicBoolean firstTapPending;

  public EventDescriber(AtomicBoolean firstTapPending)
  {
    this.firstTapPending = firstTapPending;
  }

  // Removes the elements that were not rendered from the set and returns their texts
  public static ArrayList extractNonRendered(final HashSet elements)
  {
    final ArrayList result;
    // Null or empty input yields null rather than an empty list, so callers add no viewContent at
    // all.
    if (isNullOrEmpty(elements))
      result = null;
    else
    {
      result = new ArrayList(elements.size());
      for (final Iterator iterator = elements.iterator(); iterator.hasNext(); )
      {
        // Every element is cast to TextInfo, so any other element type throws ClassCastException.
        final TextInfo element = (TextInfo) iterator.next();
        if (!element.isRender)
        {
          result.add(element.text);
          // Removing through the iterator changes the caller's set in place and leaves only
          // rendered elements; for example {a rendered, b not rendered} leaves {a} and returns
          // [b.text].
          iterator.remove();
        }
      }
    }
    return result;
  }

  /**
   * Returns 2 after storing a payload and for PayLoad events, and 1 when no payload could be
   * built.
   */
  @Override
  public int handle(EventInfo eventInfo, EventType eventType)
  {
    // PayLoad events return before the flag update, so they never re-arm the first-tap marker.
    if (EventType.PayLoad == eventType)
      return 2;

    // The flag is re-armed before any building, so the next tap after this screen change is
    // reported as the first one.
    if (EventType.Activity == eventType || EventType.Fragment == eventType)
      firstTapPending.set(true);

    final JsonConvertible content;
    if (eventType == EventType.Debug)
    {
      final JSONObject json = new JSONObject();
      putIfNotNull(json, "id", eventInfo.debugId);
      putIfNotNull(json, "timestamp", eventInfo.timestamp);
      final String message = eventInfo.message;
      // Empty strings are left out rather than written as empty JSON values.
      if (!TextUtils.isEmpty(message))
        putIfNotNull(json, "message", message);
      final String errorMessage = eventInfo.errorMessage;
      if (!TextUtils.isEmpty(errorMessage))
        putIfNotNull(json, "errorMessage", errorMessage);
      final JSONArray array = new JSONArray();
      // prevEvents is iterated directly and must be non-null; each map becomes one JSON object in
      // "prev".
      for (final Map<String, Object> event : eventInfo.prevEvents)
        array.put(new JSONObject(event));
      if (array.length() > 0)
        putIfNotNull(json, "prev", array);
      content = new JsonPayload(json);
    }
    else
      content = buildDescription(eventInfo, eventType);
    // buildDescription returns null when a Touch event has no locator; that event gets no payload.
    if (content == null)
    {
      logger.logMessage('w', new StringBuilder("Could not build a ViewDescription for ").append(eventInfo.locator).toString());
      return 1;
    }
    logger.flush();
    eventInfo.payload = content;
    return 2;
  }

  /**
   * Touch events are built in their own controlBuilder and returned from inside the switch. All
   * other types fill the shared builder, whose action and parent/page are set before the switch
   * and returned after it.
   */
  public final ViewPayload buildDescription(EventInfo event, final EventType eventType)
  {
    String prevApp = event.title;
    final ActionType type = event.type;
    String screenName = event.screenName;
    final ViewPayload.ViewBuilder builder = new ViewPayload.ViewBuilder(new JSONObject());
    putIfNotNull(builder.json, "action", type != null ? type.label : null);
    // Parent and page start as the event's screen name; screen events reset them below to their
    // final description.
    builder.setParentAndPage(screenName);
    switch (eventType)
    {
      case Touch:
      {
        final ViewInfo locator = event.locator;
        if (locator == null)
        {
          logger.logMessage('w',
                            "View Info is null, there won't be a EventDescription associated with last User event",
                            new Object[0]);
          // The null result makes handle log a warning and return 1.
          return null;
        }
        final Rect bounds = locator.bounds;
        Point position = null;
        // The view's top-left corner is used as the location only when the event carries no
        // position of its own.
        if (bounds != null)
        {
          position = new Point(bounds.left, bounds.top);
        }
        final ViewPayload.ViewBuilder controlBuilder = new ViewPayload.ViewBuilder(new JSONObject());
        if (event.position != null)
          controlBuilder.setLocation(event.position);
        else
          controlBuilder.setLocation(position);

        final String text = locator.text;
        final boolean secret = locator.isEnabled;
        final Class<?> viewClass = locator.viewClass;
        String visualName;
        Object input;
        // When locator.isEnabled is true, the visual name and the input are both the fixed mask,
        // and the description loop below also skips the text and the content description.
        if (secret)
        {
          visualName = "*****";
          input = "*****";
        }
        else
        {
          // Radio buttons and views that are not compound buttons report their text. Other
          // compound buttons report ON or OFF from locator.isClickable; for example, a
          // checkbox-like view with isClickable true gives input ON.
          if (RadioButton.class.isAssignableFrom(viewClass) ||
              !CompoundButton.class.isAssignableFrom(viewClass))
            input = text;
          else if (locator.isClickable)
            input = "ON";
          else
            input = "OFF";
          visualName = locator.displayText;
        }
        // A negative index means no selection, so selectedIdx is written only for index 0 or
        // above.
        if (locator.index >= 0)
        {
          putIfNotNull(controlBuilder.getControl(), "selectedIdx", locator.index);
        }

        // The short-circuit matters: getAndSet runs, and clears the flag, only for Tap or
        // LongPress, so other actions leave it armed for a later tap.
        final boolean isFirstTouch = (event.type == ActionType.Tap ||
                                      event.type == ActionType.LongPress) &&
                                     firstTapPending.getAndSet(false);

        final ActionType eventDescrType = event.type;
        putIfNotNull(controlBuilder.json, "action", eventDescrType != null ? eventDescrType.label : null);
        if (isFirstTouch)
          putIfNotNull(controlBuilder.json, "isFirstTap", Boolean.TRUE);

        putIfNotNull(controlBuilder.getControl(), "visualName", visualName);
        putIfNotNull(controlBuilder.getControl(), "input", input);
        // When no non-empty label is found, the class name falls back to the simple name, so a
        // custom view without an entry is reported under its own name.
        String label = CLASS_LABELS.get(viewClass);
        controlBuilder.setClassName(TextUtils.isEmpty(label) ?
                                    viewClass.getSimpleName() :
                                    label);
        putIfNotNull(controlBuilder.getControl(), "nativeClassName", viewClass.getSimpleName());
        final String descValue = locator.desc;
        final String viewId = locator.id;
        // Classes without an attribute list use DEFAULT_ATTRIBUTES.
        List<ViewAttribute> descriptors = ATTRIBUTE_MAP.get(viewClass);
        if (descriptors == null)
        {
          descriptors = DEFAULT_ATTRIBUTES;
        }
        // the first attribute with a non-empty value describes the view
        String description = null;
        // For a TextView with no tag and empty text but the content description "Send", the loop
        // stops at ContentDescription and the description is "Send". If the view is masked, Text
        // and ContentDescription yield null and the id is tried next. If every candidate is empty,
        // the description stays null.
        for (final ViewAttribute attr : descriptors)
        {
          String candidate;
          switch (attr)
          {
            case ContentDescription:
              candidate = secret ? null : descValue;
              break;
            case Text:
              candidate = secret ? null : text;
              break;
            case Hint:
              candidate = locator.hint;
              break;
            case Id:
              candidate = viewId;
              break;
            case Class:
              candidate = viewClass.getSimpleName();
              break;
            case Rect:
              bounds.flattenToString();
              // falls through
            case Tag:
              candidate = locator.label;
              break;
            default:
              candidate = null;
              break;
          }
          if (!TextUtils.isEmpty(candidate))
          {
            description = candidate;
            break;
          }
        }
        controlBuilder.setDescription(description);
        controlBuilder.setParentAndPage(event.screenName);
        String screenClass = event.transition.className;
        putIfNotNull(controlBuilder.getControl(), "nativeScreen", screenClass);
        // A missing id is reported as the string "0", so componentId gets a value even without an
        // id.
        putIfNotNull(controlBuilder.getControl(), "componentId", viewId == null ? "0" : viewId);
        controlBuilder.setTouchStart(event);
        controlBuilder.setTouchEnd(event);
        final String viewSelector = locator.selector;
        putIfNotNull(controlBuilder.getControl(), "selector", viewSelector);
        putIfNotNull(controlBuilder.getControl(), "viewId", locator.viewId);

        // This removes the touched elements that were not rendered from the event's set, and their
        // texts become viewContent.
        final ArrayList ds = extractNonRendered(event.touchedElements);
        if (ds != null)
        {
          final JSONArray viewIds = new JSONArray(ds);
          putIfNotNull(controlBuilder.json, "viewContent", viewIds);
        }
        putIfNotNull(controlBuilder.getControl(), "accLabel", descValue);
        return controlBuilder.build();
      }

      case Activity:
      case Fragment:
      case PageUnload:
      case Crash:
      {
        // The description starts as the screen name and falls back to the owner class's simple
        // name. For Activity events it becomes the transition's class name. For Fragment events it
        // becomes the top fragment name or, without one, the built screen name.
        String description1 = event.screenName;
        final Class<?> ownerClass = event.ownerClass;
        if (ownerClass != null)
        {
          final String s = CLASS_LABELS.get(ownerClass);
          builder.setClassName(TextUtils.isEmpty(s) ? ownerClass.getSimpleName() : s);
          if (TextUtils.isEmpty(description1))
            description1 = ownerClass.getSimpleName();
        }
        if (eventType == EventType.Activity && !TextUtils.isEmpty(event.transition.className))
          description1 = event.transition.className;
        if (eventType == EventType.Fragment)
        {
          builder.setClassName("Fragment");
          putIfNotNull(builder.json, "isSegment", Boolean.TRUE);
          final List fragments = event.transition.fragmentNames;
          // The last entry of fragmentNames is taken as the top fragment; for example [Home,
          // Detail] gives Detail.
          final String topFragment = isNullOrEmpty(fragments) ? null : (String) fragments.get(fragments.size() - 1);
          if (TextUtils.isEmpty(topFragment))
          {
            description1 = event.transition.buildScreenName();
          }
          else
          {
            final List fragments1 = event.transition.fragmentNames;
            description1 = isNullOrEmpty(fragments1) ? null : (String) fragments1.get(fragments1.size() - 1);
          }
        }
        if (!TextUtils.isEmpty(prevApp))
          putIfNotNull(builder.getControl(), "prevApplicationPage", prevApp);

        builder.setDescription(description1);
        final String screenClass = event.transition.className;
        putIfNotNull(builder.getControl(), "nativeScreen", screenClass);
        // This replaces the parent and page set from the screen name at the start with the final
        // description.
        builder.setParentAndPage(description1);
        final ArrayList ds3 = extractNonRendered(event.touchedElements);
        if (ds3 != null)
        {
          final JSONArray dss = new JSONArray(ds3);
          putIfNotNull(builder.json, "viewContent", dss);
        }
        break;
      }
      case Key:
      {
        // Key and AppBackground events need a non-null event.type.
        builder.setDescription(event.type.label);
        final ArrayList ds2 = extractNonRendered(event.touchedElements);
        if (ds2 != null)
        {
          final JSONArray dss = new JSONArray(ds2);
          putIfNotNull(builder.json, "viewContent", dss);
        }
        builder.setClassName("Hardware Key");
        break;
      }
      case Tilt:
      {
        final String orientation;
        int ordinal = event.ordinal;
        // These ordinals match the mapping ScreenEventFilter writes: 0 is Undefined, 2 is
        // Landscape, and anything else, including 1, is Portrait.
        switch (ordinal)
        {
          case 0:
            orientation = "Undefined";
            break;
          case 2:
            orientation = "Landscape";
            break;
          default:
            orientation = "Portrait";
            break;
        }
        builder.setDescription(orientation);
        builder.setClassName("Device");
        break;
      }
      case Web:
      {
        // touchInfo must be non-null for Web events; its fields are copied into the control
        // without change.
        final DomEvent beacon = event.touchInfo;
        builder.setDescription(beacon.identifier);
        builder.setClassName(beacon.className);
        putIfNotNull(builder.getControl(), "input", beacon.input);
        putIfNotNull(builder.getControl(), "visualName", beacon.name);
        putIfNotNull(builder.getControl(), "beaconValue", beacon.tag);
        putIfNotNull(builder.getControl(), "isSensitive", beacon.visible);
        break;
      }
      case AppBackground:
        builder.setDescription("AppBackground");
        builder.setClassName(event.type.label);
        break;
      default:
        break;
    }
    return builder.build();
  }

  @Override
  public final String toString()
  {
    return TAG;
  }

  /**
   * Attributes that can describe a touched view; the order of each list, not the order of this
   * enum, decides priority.
   */
  public enum ViewAttribute
  {
    ContentDescription,
    Text,
    Hint,
    Id,
    Class,
    Rect,
    Tag
  }
}
