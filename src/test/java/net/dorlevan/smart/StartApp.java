package net.dorlevan.smart;

import android.content.Intent;
import android.net.Uri;

import app.controls.AppContext;
import app.deeplink.ListenerRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The host's part of the app's start, on Robolectric: launches VTSpecialStartActivity with the deep
 * link given as -Dlink=... and prints what the app did. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        String link = System.getProperty("link", "dorlevan://start");
        ListenerRegistry.instance.listeners.add(args ->
                System.out.println("launch listener: parsed=" + args.getParsed() + " params=" + args.getParams()));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        VTSpecialStartActivity activity =
                Robolectric.buildActivity(VTSpecialStartActivity.class, intent).setup().get();
        System.out.println("started by notification: " + AppContext.getInstance().startedByNotification);
        System.out.println("session deep link: " + AppContext.getInstance().deepLink().getUrl());
        System.out.println("next activity: " + Shadows.shadowOf(activity).getNextStartedActivity());
        System.out.println("start activity finishing: " + activity.isFinishing());
    }
}
