package com.meltatec.client.android.sdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.biometric.t0_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.config6.ConfigStore;
import app.core2.CipherHolder;
import app.events6.ActivityHolder;
import app.events6.FragmentHolder;
import app.permissions.LocationPermissionCall;
import app.permissions.PermissionCache;
import app.polynomial.EventBus2;
import app.threading.VersionChecker;

import events.BackgroundCompleteEvent;
import events.BackgroundEvent;
import events.ForegroundCompleteEvent;
import events.ForegroundEvent;

import immutable.trie.AppContext;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UIManagerTest {

    private final List<Object> posted = new ArrayList<>();
    private final EventBus2 bus = new EventBus2();
    private final CipherHolder holder = new CipherHolder(2);
    private ConfigStore settings;
    private LifecycleRegistry lifecycle;
    private UIManager manager;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bus.subscribers.add(event -> {
            posted.add(event);
            return kotlin.Unit.INSTANCE;
        });
        Constructor<t0_2> parser = t0_2.class.getDeclaredConstructor();
        parser.setAccessible(true);
        settings = new ConfigStore(parser.newInstance());
        settings.values = new JSONObject();
        LifecycleOwner owner = () -> lifecycle;
        lifecycle = LifecycleRegistry.createUnsafe(owner);
        VersionChecker helper = new VersionChecker();
        manager = new UIManager(new AppContext(app), holder, lifecycle, bus, helper, settings,
                new PermissionCache(new LocationPermissionCall(new AppContext(app)), helper));
    }

    /** A resumed activity becomes the current one, is kept in the holder, and is told to the listeners and the bus. */
    @Test
    public void resumedActivityIsToldToListenersAndTheBus() {
        Activity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<Activity> told = new ArrayList<>();
        manager.addListener(told::add);

        manager.onActivityResumed(activity);

        assertSame(activity, manager.getCurrentActivity().get());
        assertSame(activity, ((WeakReference<?>) holder.target).get());
        assertEquals(1, told.size());
        assertSame(activity, told.get(0));
        assertEquals(1, posted.size());
        assertSame(activity, ((ActivityHolder) posted.get(0)).activity);
    }

    /** The app going to the background and back posts each move, then its completion, in that order. */
    @Test
    public void backgroundAndForegroundArePostedInOrder() {
        lifecycle.addObserver(manager);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);

        assertEquals(4, posted.size());
        assertTrue(posted.get(0) instanceof ForegroundEvent);
        assertTrue(posted.get(1) instanceof ForegroundCompleteEvent);
        assertTrue(posted.get(2) instanceof BackgroundEvent);
        assertTrue(posted.get(3) instanceof BackgroundCompleteEvent);
    }

    /** A resumed fragment is posted only while the settings name fragments to watch (a non-empty JSON list). */
    @Test
    public void resumedFragmentIsPostedOnlyWhenTheSettingsListSome() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();

        manager.onFragmentResumed(activity.getSupportFragmentManager(), fragment);
        settings.values = new JSONObject().put("", "[]");
        manager.onFragmentResumed(activity.getSupportFragmentManager(), fragment);
        assertTrue(posted.isEmpty());

        settings.values = new JSONObject().put("", "[\"PaymentFragment\"]");
        manager.onFragmentResumed(activity.getSupportFragmentManager(), fragment);

        assertEquals(1, posted.size());
        assertSame(fragment, ((FragmentHolder) posted.get(0)).fragment);
    }
}
