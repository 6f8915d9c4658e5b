package com.telrofen.welcome_sdk.commons.utils;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils.FaceProcessingState;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.modules.Modules;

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
}
