/*
 * Wires an activity into the listener registry: registerHandlers builds four subscribers, for web
 * interaction, activity components, profile components and lookups, and registers each through the
 * shared service handle. The activity and profile component factories receive the same
 * ListenerHolder2 created with this coordinator, so any state they keep there is shared.
 */
package setup;

import android.app.Activity;

import androidx.appcompat.widget.o_2;

import app.config.ui.ListenerRegistrar;

import app.session11.ConnectionListener;

import app.ui.di.ProfileComponentFactory;

import app.webbridge2.WebInteractionBridge;

import binding.LookupSubscriber;

import core.Constants;

import events.EventSubscriber;

import holders.ListenerHolder2;

import profile.ProfileSubscriber;

import service.ServiceHandle;

import ui.nav.ActivityComponentFactory;

public final class SetupCoordinator {
    public final Activity activity;
    public final ListenerHolder2 helper;

    public SetupCoordinator(Activity activity) {
        this.activity = activity;
        helper = new ListenerHolder2();
    }

    public final void registerHandlers() {
        // Each call creates new bridge, factory and subscriber objects; only helper is reused
        // across calls.
        Activity activity2 = activity;
        WebInteractionBridge webInteractionBridge = new WebInteractionBridge(activity2);
        ServiceHandle listenerRegistrar = Constants.services.handle;
        ((ListenerRegistrar) listenerRegistrar).registerActionB(new ConnectionListener(webInteractionBridge));
        ListenerHolder2 helper2 = helper;
        ActivityComponentFactory activityComponentFactory = new ActivityComponentFactory(activity2, helper2);
        ServiceHandle listenerRegistrar2 = Constants.services.handle;
        ((ListenerRegistrar) listenerRegistrar2).registerActionB(new EventSubscriber(activityComponentFactory));
        ProfileComponentFactory profileComponentFactory = new ProfileComponentFactory(activity2, helper2);
        ServiceHandle listenerRegistrar3 = Constants.services.handle;
        ((ListenerRegistrar) listenerRegistrar3).registerActionB(new ProfileSubscriber(profileComponentFactory));
        o_2 lookup = new o_2();
        ServiceHandle listenerRegistrar4 = Constants.services.handle;
        ((ListenerRegistrar) listenerRegistrar4).registerActionB(new LookupSubscriber(lookup));
    }
}
