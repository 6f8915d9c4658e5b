package com.google.firebase.sessions;

import com.google.firebase.components.ComponentContainer;

/**
 * Stand-in for Firebase Sessions' component registrar (com.google.firebase:firebase-sessions, not served):
 * the factory that app.config.ui2.ParcelHelpers forwards to makes no sessions component.
 */
public final class FirebaseSessionsRegistrar {

    private FirebaseSessionsRegistrar() {
    }

    public static Object a(ComponentContainer container) {
        return null;
    }
}
