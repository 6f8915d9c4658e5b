/*
 * Reports one form lifecycle event as analytics when run as a Task2. run picks a branch by event
 * type. Each branch builds a JSON property set from the captured fields and logs it to the
 * EventQueue singleton as an AnalyticsEvent. It may also log a renamed AnalyticsRecord built
 * through the EngagementManager's event mapping. After the branch, a separate SetFormCallback
 * event is logged whenever the form settings carry a callback. All fields are final and set in the
 * constructor, and run only reads them.
 */
package app.permission2;

import app.permission2.FormCallback.FormEventType;

import org.json.JSONObject;

public final class FormEventReporter extends Task2 {
    public final AppearanceMode appearanceMode;
    public final boolean closeButtonSelected;
    public final FormEventType event;
    public final String formId;
    public final boolean imageShown;
    public final FormSettings settings;
    public final long submitTimestamp;
    public final long timeToDisplay;
    public final TriggerType triggerType;
    /**
     * Reported as formViewType through its toString form.
     */
    public final DisplayMode viewType;
    public final String localeDisplay;
    public final String localeSet;

    /**
     * Not every field is used by every event. submitTimestamp is used only for formSubmitted, and
     * timeToDisplay and the two locales only for formDisplayed. closeButtonSelected and imageShown
     * are used only for formThankYouPrompt, and appearanceMode only for the last two.
     */
    public FormEventReporter(long submitTimestamp, long timeToDisplay, FormEventType formEventType, TriggerType triggerType, DisplayMode displayMode, AppearanceMode appearanceMode, FormSettings formSettings, String formId, String localeSet, String localeDisplay, boolean closeButtonSelected, boolean imageShown) {
        this.settings = formSettings;
        this.event = formEventType;
        this.formId = formId;
        this.triggerType = triggerType;
        this.submitTimestamp = submitTimestamp;
        this.viewType = displayMode;
        this.timeToDisplay = timeToDisplay;
        this.localeSet = localeSet;
        this.localeDisplay = localeDisplay;
        this.appearanceMode = appearanceMode;
        this.closeButtonSelected = closeButtonSelected;
        this.imageShown = imageShown;
    }

    @Override
    public final void run() {
        // formSubmitted and formDisplayed always attempt the mapped record; formDismissed,
        // formClosed and formThankYouPrompt do so only when extendedReporting is set. Any other
        // event type logs nothing here and goes straight to the callback check.
        if (this.event == FormEventType.formSubmitted) {
            // EventQueue is fetched from its singleton on each run rather than stored in the task.
            EventQueue eventQueue = EventQueue.getInstance();
            TriggerType trigger = this.triggerType;
            String id = this.formId;
            DisplayMode view = this.viewType;
            long timestamp = this.submitTimestamp;
            try {
                JSONObject properties = new JSONObject();
                // A null trigger or view type passes null to JSONObject.put, which leaves the key
                // out of the properties instead of storing a null.
                properties.put("formTriggerType", trigger != null ? trigger.toString() : null);
                properties.put("formViewType", view != null ? view.toString() : null);
                properties.put("formId", id);
                properties.put("lastSubmitTimestamp", timestamp);
                eventQueue.logEvent(new AnalyticsEvent(Origin.feedback, StorageScope.Session, "FormSubmitted", properties));
                // Mapping config is read at run time from the queue's EngagementManager, not
                // captured at construction.
                EngagementManager engagementManager = eventQueue.engagementManager;
                // analyticsRecord stays null unless the mapping config, its eventMappings and the
                // formSubmittedEvent entry all exist and the entry is enabled; logRecord is then
                // called with null.
                AnalyticsRecord analyticsRecord = null;
                if (!(engagementManager.mappingConfig == null || engagementManager.mappingConfig.eventMappings == null || engagementManager.mappingConfig.eventMappings.formSubmittedEvent == null || !engagementManager.mappingConfig.eventMappings.formSubmittedEvent.enabled)) {
                    // The same properties object already passed to the AnalyticsEvent is handed to
                    // mapProperties, whose result becomes the record's payload.
                    JSONObject mapped = engagementManager.mapProperties(properties, engagementManager.mappingConfig.eventMappings.formSubmittedEvent, Origin.feedback);
                    // The configured eventName is cast to String, so the mapped record can carry a
                    // different name from the plain FormSubmitted event.
                    analyticsRecord = new AnalyticsRecord(Origin.feedback, StorageScope.Session, (String) engagementManager.mappingConfig.eventMappings.formSubmittedEvent.eventName, mapped);
                }
                eventQueue.logRecord(analyticsRecord);
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        } else if (this.event == FormEventType.formDismissed) {
            // Dismissal carries only trigger type, view type and form id.
            EventQueue eventQueue = EventQueue.getInstance();
            TriggerType trigger = this.triggerType;
            String id = this.formId;
            DisplayMode view = this.viewType;
            try {
                JSONObject properties = new JSONObject();
                properties.put("formTriggerType", trigger != null ? trigger.toString() : null);
                properties.put("formViewType", view != null ? view.toString() : null);
                properties.put("formId", id);
                eventQueue.logEvent(new AnalyticsEvent(Origin.feedback, StorageScope.Session, "FormDismissed", properties));
                // Without extendedReporting only the plain FormDismissed event is logged and
                // logRecord is not called at all. The submitted and displayed branches, by
                // contrast, call it even with a null record.
                if (eventQueue.extendedReporting) {
                    EngagementManager engagementManager = eventQueue.engagementManager;
                    AnalyticsRecord analyticsRecord = null;
                    if (!(engagementManager.mappingConfig == null || engagementManager.mappingConfig.eventMappings == null || engagementManager.mappingConfig.eventMappings.formDismissedEvent == null || !engagementManager.mappingConfig.eventMappings.formDismissedEvent.enabled)) {
                        JSONObject mapped = engagementManager.mapProperties(properties, engagementManager.mappingConfig.eventMappings.formDismissedEvent, Origin.feedback);
                        analyticsRecord = new AnalyticsRecord(Origin.feedback, StorageScope.Session, (String) engagementManager.mappingConfig.eventMappings.formDismissedEvent.eventName, mapped);
                    }
                    eventQueue.logRecord(analyticsRecord);
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        } else if (this.event == FormEventType.formClosed) {
            // Closing uses the same three properties and the same extendedReporting gate as
            // dismissal, differing only in event name and the formClosedEvent mapping entry.
            EventQueue eventQueue = EventQueue.getInstance();
            TriggerType trigger = this.triggerType;
            String id = this.formId;
            DisplayMode view = this.viewType;
            try {
                JSONObject properties = new JSONObject();
                properties.put("formTriggerType", trigger != null ? trigger.toString() : null);
                properties.put("formViewType", view != null ? view.toString() : null);
                properties.put("formId", id);
                eventQueue.logEvent(new AnalyticsEvent(Origin.feedback, StorageScope.Session, "FormClosed", properties));
                if (eventQueue.extendedReporting) {
                    EngagementManager engagementManager = eventQueue.engagementManager;
                    AnalyticsRecord analyticsRecord = null;
                    if (!(engagementManager.mappingConfig == null || engagementManager.mappingConfig.eventMappings == null || engagementManager.mappingConfig.eventMappings.formClosedEvent == null || !engagementManager.mappingConfig.eventMappings.formClosedEvent.enabled)) {
                        JSONObject mapped = engagementManager.mapProperties(properties, engagementManager.mappingConfig.eventMappings.formClosedEvent, Origin.feedback);
                        analyticsRecord = new AnalyticsRecord(Origin.feedback, StorageScope.Session, (String) engagementManager.mappingConfig.eventMappings.formClosedEvent.eventName, mapped);
                    }
                    eventQueue.logRecord(analyticsRecord);
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        } else if (this.event == FormEventType.formDisplayed) {
            // Display reports the display latency and both locales in addition to the common
            // properties.
            EventQueue eventQueue = EventQueue.getInstance();
            TriggerType trigger = this.triggerType;
            DisplayMode view = this.viewType;
            String id = this.formId;
            long displayTime = this.timeToDisplay;
            String setLocale = this.localeSet;
            String displayLocale = this.localeDisplay;
            AppearanceMode appearance = this.appearanceMode;
            try {
                JSONObject properties = new JSONObject();
                properties.put("formTriggerType", trigger != null ? trigger.toString() : null);
                properties.put("formViewType", view != null ? view.toString() : null);
                properties.put("formId", id);
                properties.put("timeToDisplay", displayTime);
                properties.put("formLocaleSet", setLocale);
                properties.put("formLocaleDisplay", displayLocale);
                properties.put("appearanceMode", appearance.toString());
                eventQueue.logEvent(new AnalyticsEvent(Origin.feedback, StorageScope.Session, "FormDisplayed", properties));
                // Displayed events are mapped through formDisplayedEvent without the
                // extendedReporting gate.
                EngagementManager engagementManager = eventQueue.engagementManager;
                AnalyticsRecord analyticsRecord = null;
                if (!(engagementManager.mappingConfig == null || engagementManager.mappingConfig.eventMappings == null || engagementManager.mappingConfig.eventMappings.formDisplayedEvent == null || !engagementManager.mappingConfig.eventMappings.formDisplayedEvent.enabled)) {
                    JSONObject mapped = engagementManager.mapProperties(properties, engagementManager.mappingConfig.eventMappings.formDisplayedEvent, Origin.feedback);
                    analyticsRecord = new AnalyticsRecord(Origin.feedback, StorageScope.Session, (String) engagementManager.mappingConfig.eventMappings.formDisplayedEvent.eventName, mapped);
                }
                eventQueue.logRecord(analyticsRecord);
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        } else if (this.event == FormEventType.formThankYouPrompt) {
            // The thank-you prompt adds whether the close button was selected and whether an image
            // was shown, and is logged under ThankYouPromptDisplayed.
            EventQueue eventQueue = EventQueue.getInstance();
            TriggerType trigger = this.triggerType;
            DisplayMode view = this.viewType;
            String id = this.formId;
            boolean closeSelected = this.closeButtonSelected;
            boolean hasImage = this.imageShown;
            AppearanceMode appearance = this.appearanceMode;
            try {
                JSONObject properties = new JSONObject();
                properties.put("formTriggerType", trigger != null ? trigger.toString() : null);
                properties.put("formViewType", view != null ? view.toString() : null);
                properties.put("formId", id);
                properties.put("closeButtonSelected", closeSelected);
                // The image flag is stored under the key image, not imageShown.
                properties.put("image", hasImage);
                properties.put("appearanceMode", appearance.toString());
                eventQueue.logEvent(new AnalyticsEvent(Origin.feedback, StorageScope.Session, "ThankYouPromptDisplayed", properties));
                // Like dismissal and closing, the mapped record for thankYouPromptEvent is only
                // attempted with extendedReporting on.
                if (eventQueue.extendedReporting) {
                    EngagementManager engagementManager = eventQueue.engagementManager;
                    AnalyticsRecord analyticsRecord = null;
                    if (!(engagementManager.mappingConfig == null || engagementManager.mappingConfig.eventMappings == null || engagementManager.mappingConfig.eventMappings.thankYouPromptEvent == null || !engagementManager.mappingConfig.eventMappings.thankYouPromptEvent.enabled)) {
                        JSONObject mapped = engagementManager.mapProperties(properties, engagementManager.mappingConfig.eventMappings.thankYouPromptEvent, Origin.feedback);
                        analyticsRecord = new AnalyticsRecord(Origin.feedback, StorageScope.Session, (String) engagementManager.mappingConfig.eventMappings.thankYouPromptEvent.eventName, mapped);
                    }
                    eventQueue.logRecord(analyticsRecord);
                }
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
        // settings must be non-null, because this check sits outside every try block. It runs for
        // every event type, including ones that matched no branch above.
        if (this.settings.formCallback != null) {
            EventQueue eventQueue = EventQueue.getInstance();
            FormEventType formEventType = this.event;
            String id = this.formId;
            TriggerType trigger = this.triggerType;
            try {
                // A new properties object is built here, and none of the branch's properties are
                // reused.
                JSONObject properties = new JSONObject();
                // method holds the enum constant's name(), e.g. formSubmitted, not the analytics
                // event name such as FormSubmitted.
                properties.put("method", formEventType.name());
                properties.put("formId", id);
                properties.put("formTriggerType", trigger != null ? trigger.toString() : null);
                // This event uses Origin.callback instead of Origin.feedback, both for the plain
                // event and the mapped record.
                eventQueue.logEvent(new AnalyticsEvent(Origin.callback, StorageScope.Session, "SetFormCallback", properties));
                EngagementManager engagementManager = eventQueue.engagementManager;
                AnalyticsRecord analyticsRecord = null;
                // Mapping uses setFormCallbackEvent and, like submitted and displayed, is not
                // gated on extendedReporting.
                if (!(engagementManager.mappingConfig == null || engagementManager.mappingConfig.eventMappings == null || engagementManager.mappingConfig.eventMappings.setFormCallbackEvent == null || !engagementManager.mappingConfig.eventMappings.setFormCallbackEvent.enabled)) {
                    JSONObject mapped = engagementManager.mapProperties(properties, engagementManager.mappingConfig.eventMappings.setFormCallbackEvent, Origin.callback);
                    analyticsRecord = new AnalyticsRecord(Origin.callback, StorageScope.Session, (String) engagementManager.mappingConfig.eventMappings.setFormCallbackEvent.eventName, mapped);
                }
                eventQueue.logRecord(analyticsRecord);
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
        }
    }
}
