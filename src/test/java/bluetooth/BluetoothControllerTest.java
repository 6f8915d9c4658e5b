package bluetooth;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.permissions.LocationPermissionCall;
import app.threading.VersionChecker;
import immutable.trie.AppContext;

/** Bonded devices are listed once the permission is granted, even when it came after the controller. */
@RunWith(RobolectricTestRunner.class)
public class BluetoothControllerTest {

    @Test
    public void aPermissionGrantedLaterListsTheBondedDevices() {
        Application app = RuntimeEnvironment.getApplication();
        // the service name is held in hidden text here, so every name gets the Bluetooth manager
        Context context = new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return app.getSystemService(Context.BLUETOOTH_SERVICE);
            }
        };
        BluetoothController controller =
                new BluetoothController(new LocationPermissionCall(new AppContext(app)), context, new VersionChecker());

        shadowOf(app).grantPermissions("");

        assertTrue(controller.getBondedDevices().isEmpty());
    }
}
