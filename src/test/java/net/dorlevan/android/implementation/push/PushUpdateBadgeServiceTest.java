package net.dorlevan.android.implementation.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;

import app.controls.AppContext;

import com.dorlevan.ui.interfaces.service.BackgroundServiceConnection;
import com.dorlevan.ui.interfaces.service.VTBackgroundActionService;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The badge service binds the background action service, which hands it the badge count to set. */
@RunWith(RobolectricTestRunner.class)
public class PushUpdateBadgeServiceTest {
    @Test
    public void boundConnectionCarriesTheServiceThatSetsTheBadge() {
        Application app = RuntimeEnvironment.getApplication();
        // VTBackgroundActionService's bodies are native: its end of the binding cannot run here
        shadowOf(app).declareComponentUnbindable(new ComponentName(app, VTBackgroundActionService.class));
        PushUpdateBadgeService service = Robolectric.buildService(PushUpdateBadgeService.class).create().get();

        BackgroundServiceConnection connection = (BackgroundServiceConnection) shadowOf(app).getBoundServiceConnections().get(0);
        assertSame(service, connection.callback);

        // the count's key is a hidden string, whose stand-in decodes to ""
        HashMap<String, String> update = new HashMap<>();
        update.put("", "7");
        connection.callback.onBadgeUpdate(update);
        assertEquals(7, AppContext.getInstance().badgeCount);
        update.put("", "seven");
        connection.callback.onBadgeUpdate(update);
        assertEquals(7, AppContext.getInstance().badgeCount);
    }
}
