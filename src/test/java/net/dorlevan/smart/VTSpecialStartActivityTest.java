package net.dorlevan.smart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import app.controls.AppContext;
import app.deeplink.ListenerRegistry;
import app.launch.LaunchArgs;
import app.launch.ListenerCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class VTSpecialStartActivityTest {

    private final List<LaunchArgs> launches = new ArrayList<>();
    private final ListenerCallback listener = launches::add;

    @After
    public void tearDown() {
        ListenerRegistry.instance.listeners.remove(listener);
    }

    @Test
    public void deepLinkReachesListenersAndSession() {
        ListenerRegistry.instance.listeners.add(listener);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("dorlevan://pay?to=42"));

        ActivityController<VTSpecialStartActivity> controller =
                Robolectric.buildActivity(VTSpecialStartActivity.class, intent).create();

        assertTrue(AppContext.getInstance().startedByNotification);
        assertEquals("dorlevan://pay?to=42", AppContext.getInstance().deepLink().getUrl());
        assertEquals(1, launches.size());
        assertFalse(launches.get(0).getParsed());
        assertTrue(controller.get().isFinishing());
    }
}
