package app.sync11;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.core.CommonUtils;
import device.DeviceIds;
import identity.IdentityResult;
import status.StatusCode;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventSyncServiceTest {

    /** The sync asks the app's tracker for the install id: the success callback gets it with the success code. */
    @Test
    public void submitHandsTheInstallIdToTheSuccessCallback() {
        List<IdentityResult> results = new ArrayList<>();
        List<Integer> errors = new ArrayList<>();
        new EventSyncService(new CommonUtils()).submit(results::add, errors::add);

        assertEquals(1, results.size());
        assertEquals(0, errors.size());
        assertNotNull(results.get(0).id);
        assertEquals(DeviceIds.getId(), results.get(0).id);
        assertEquals(StatusCode.SUCCESS.code, results.get(0).code);
    }
}
