package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The screens' events: each goes to the host's event bus through the repository. */
public final class EventUtils {
    private EventUtils() {
    }

    @SuppressWarnings("unchecked")
    public static void sendEvent(IncodeWelcomeRepository repository, Event event, Modules module, HashMap<String, ?> data) {
        repository.onEvent(event, (HashMap<String, Object>) data);
    }

    /** The face-processing states seen before the switch, listed under the event's name. */
    public static void sendSwitchToManualCaptureEvent(IncodeWelcomeRepository repository, Event event, Modules module, ArrayList<String> states) {
        HashMap<String, Object> data = new HashMap<>();
        data.put(event.name(), states);
        repository.onEvent(event, data);
    }

    /** The video selfie's face-processing states, listed under the event's name. */
    public static void sendVideoSelfieProcessingEvent(IncodeWelcomeRepository repository, Event event, Modules module, ArrayList<String> states) {
        sendSwitchToManualCaptureEvent(repository, event, module, states);
    }

    /** The event name of a face-processing state (its constant's name), null for none. */
    public static String faceProcessingStateToEvent(FaceProcessingState state) {
        return state == null ? null : state.name();
    }

    /** A failed event send is logged; the events it carried stay in their list. */
    public static void onSendError(List pending, Throwable error) {
        gf0.a_2.c(error);
    }

    /** The screen and module an event happened on, by their constants' names. */
    private static HashMap<String, Object> screenData(String screenName, Modules module) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("screen", screenName);
        data.put("module", module == null ? null : module.name());
        return data;
    }

    private static String nameOf(ScreenName screen) {
        return screen == null ? null : screen.name();
    }

    /** A tutorial screen was shown. */
    public static void sendTutorialShownEvent(IncodeWelcomeRepository repository, BaseActivity activity) {
        repository.onEvent(Event.TUTORIAL_SHOWN, screenData(nameOf(activity.getScreenName()), activity.getModule()));
    }

    /** A tutorial screen for an ID of the given category was shown. */
    public static void sendTutorialShownEvent(IncodeWelcomeRepository repository, BaseActivity activity, IdCategory idCategory) {
        HashMap<String, Object> data = screenData(nameOf(activity.getScreenName()), activity.getModule());
        data.put("idCategory", idCategory == null ? null : idCategory.name());
        repository.onEvent(Event.TUTORIAL_SHOWN, data);
    }

    /** The user went on from a screen. */
    public static void sendContinueEvent(IncodeWelcomeRepository repository, BaseActivity activity) {
        repository.onEvent(Event.CONTINUE, screenData(nameOf(activity.getScreenName()), activity.getModule()));
    }

    /** The exit prompt was shown on a screen. */
    public static void sendExitPromptEvent(IncodeWelcomeRepository repository, String screenName, Modules module) {
        repository.onEvent(Event.EXIT_PROMPT, screenData(screenName, module));
    }

    /** The user confirmed the exit; the answer is kept under "answer". */
    public static void sendExitConfirmedEvent(IncodeWelcomeRepository repository, String screenName, Modules module, String answer) {
        HashMap<String, Object> data = screenData(screenName, module);
        data.put("answer", answer);
        repository.onEvent(Event.EXIT_CONFIRMED, data);
    }
}
