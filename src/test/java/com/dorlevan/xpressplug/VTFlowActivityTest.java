package com.dorlevan.xpressplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.controls.AppContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VTFlowActivityTest {

    @After
    public void tearDown() {
        AppContext.getInstance().externalLaunch = false;
    }

    @Test
    public void externalLaunchExtraStartsNewSession() {
        AppContext session = AppContext.getInstance();
        session.putString("step", "old");
        // the extra's name is a hidden string: the decoder stand-in hands back its empty text
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VTFlowActivity.class).putExtra("", "flow-7");

        VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class, intent).create().get();

        assertTrue(session.externalLaunch);
        assertEquals("flow-7", activity.launchExtra);
        assertNull(session.getString("step", null));
        assertEquals(activity, session.getActivity());
        assertEquals(2, session.getMode());
        assertNotNull(session.getListener());
    }

    @Test
    public void plainStartKeepsSession() {
        AppContext session = AppContext.getInstance();
        session.putString("step", "kept");

        VTFlowActivity activity = Robolectric.buildActivity(VTFlowActivity.class).create().get();

        assertFalse(session.externalLaunch);
        assertNull(activity.launchExtra);
        assertEquals("kept", session.getString("step", null));
    }
}
