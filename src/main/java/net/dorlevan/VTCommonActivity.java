/*
 * Base activity whose lifecycle, touch and accessibility dispatch, menus, state save and restore,
 * and configuration callbacks are all declared native. The Java side holds the screen's state
 * fields, shared by those native methods, and runs native hooks around construction. InitTask does
 * no background work. Once the task finishes, it runs on the main thread: it reloads the view
 * helper when either the activity or the application asked for it, refreshes views, and then
 * restores state. Six lifecycle and result methods are not final and may be overridden: onCreate,
 * onStart, onResume, onStop, onDestroy and onActivityResult.
 */
package net.dorlevan;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Keep;
import androidx.biometric.s0_2;

import app.config.sync.ActivityCallbacks;
import app.config.ui.ConfigLayoutLoader;
import app.config.ui.LoadingPresenter;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.controls.DensityUtils;
import app.display.VisibilityTracker;
import app.markers.ScreenMarker;
import app.registry.ActionRegistry;

import butterknife.ButterKnife$1;

import text.Strings2;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

import pcgzphdwwd.Loader;

public class VTCommonActivity extends DensityUtils implements ActivityCallbacks, ScreenMarker
{
    public boolean           created;
    public boolean           started;
    public boolean           resumed;
    public boolean           focused;
    public String            lastValue;
    public VisibilityTracker overlayHelper;
    public LoadingPresenter  viewHelper;

    public View               rootView;
    public ConfigLayoutLoader viewController;

    public View           focusView;
    public String         pendingTag;
    public String         currentTag;
    public Vector<String> pendingKeys;
    public ArrayList      pendingItems;

    public ActionRegistry                                       eventListener;
    public ConfigurationSession                                 stateHolder;
    /**
     * Maps a view to the list items tied to it. Hashtable rejects null keys and values, so put
     * with either throws NullPointerException.
     */
    public Hashtable<View, List<ConfigurationVisualItemVTList>> viewItemMap;
    public ActivityResultRunnable                               resultRunnable;

    /**
     * A static field, shared by every instance of this activity rather than held per screen.
     */
    public static int counter;

    static
    {
        // Runs once, at class initialisation. This precedes the first construction of the class
        // and the first call to any of its static methods.
        Loader.l(-1989904682);
    }

    private static native Object[] $pcgzphdwwd$Be3a0bcfa();

    private static native void $pcgzphdwwd$Ee3a0bcfa(Object p0, Object p1);

    // Native hooks run before and after the superclass constructor.
    public VTCommonActivity()
    {
        // The array returned by the first hook travels through the private constructor. The second
        // hook then receives it together with the new instance after super() returns.
        this($pcgzphdwwd$Be3a0bcfa());
    }

    private VTCommonActivity(Object[] state)
    {
        super();
        $pcgzphdwwd$Ee3a0bcfa(this, state);
    }

    public native static void releaseResources();
    public native static void clearState();
    public native static void restoreState(Bundle savedInstanceState);

    public static native void saveState(Bundle outState);

    public native static String resolvePackageKey(Context context);
    public native void defineNewViewInFocus(View view);
    public final native void refreshViews();
    public final native void applyConfiguration(String name, ConfigurationSession session);

    @Override
    public final native boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event);
    @Override
    public final native boolean dispatchTouchEvent(MotionEvent ev);

    @Keep
    public native static void callbackD();
    @Keep
    public native static void callbackI();
    @Keep
    public native static void callbackR();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);
    @Override
    public final native void onBackPressed();
    @Override
    public final native boolean onContextItemSelected(MenuItem item);
    @Override
    public native void onCreate(Bundle savedInstanceState);
    @Override
    public final native void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo);
    @Override
    public native void onDestroy();
    @Override
    public final native boolean onOptionsItemSelected(MenuItem item);
    @Override
    public final native void onRestoreInstanceState(Bundle savedInstanceState);
    /**
     * One of the overridable lifecycle methods. VTLinearLayout calls onStop and then onStart on
     * the current activity to restart it.
     */
    @Override
    public native void onResume();
    @Override
    public final native void onSaveInstanceState(Bundle outState);
    @Override
    public native void onStart();
    @Override
    public native void onStop();
    @Override
    public final native void onUserLeaveHint();
    @Override
    public final native void onWindowFocusChanged(boolean hasFocus);

    @Override
    public final native void onKeysReceived(Enumeration<String> keys);
    @Override
    public final native void onLoad();
    @Override
    public final native void onUnload();
    @Override
    public final native void onRefresh();
    @Override
    public final native void onStateChanged();

    public final native void registerAction(ActionRegistry.ActionEntry entry);
    public final native void unregisterAction(ActionRegistry.ActionEntry entry);

    public final native void flushPending();
    public final native void updateFocus();

    public final native void clearFocus();
    public final native void dismissOverlay();

    /**
     * Inner class, so each task is bound to the activity that created it. AsyncTask calls
     * onPostExecute on the main thread, which lets initialize touch views safely.
     */
    public final class InitTask extends AsyncTask<Void, Void, String>
    {
        public final void initialize()
        {
            VTCommonActivity activity = VTCommonActivity.this;
            // Either flag triggers start(true). Both flags are cleared afterwards, so a later run
            // skips the reload until one of them is set again.
            if(activity.needsReload || AppContext.getInstance().reloadRequested)
            {
                activity.viewHelper.start(true);
                activity.needsReload = false;
                AppContext.getInstance().reloadRequested = false;
            }
            int seed = ButterKnife$1.a();
            ButterKnife$1.b(2,
                    seed * 5 % seed != 0 ? Strings2.decode(57, 14, "") : "gacgrd}");
            int count = VTCommonActivity.counter;
            // Views are refreshed before the saved state is restored from the static bundle.
            activity.refreshViews();
            VTCommonActivity.restoreState(s0_2.a_5);
        }

        @Override
        public final String doInBackground(Void... params)
        {
            // No background work is done, so onPostExecute always receives null and ignores it.
            return null;
        }

        @Override
        public final void onPostExecute(String result)
        {
            initialize();
        }
    }
}
