package app.push2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.form.FormRecordB;
import app.storage.PreferenceWriter;
import app.storage.Session2;
import app.validation.AppConfig;
import apps.AppInstance;
import errors.ErrorCode;
import storage.BridgeChannel;

@RunWith(RobolectricTestRunner.class)
public class PushTokenManagerTest {

    /**
     * attach reads the app's project and application ids from its google-services JSON; the JSON
     * paths it reads are hidden (empty) in this copy, so the configuration is reported unreadable.
     */
    @Test
    public void attachReportsTheConfigurationItCannotRead() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String json = "{\"project_info\":{\"project_id\":\"demo\"},\"client\":[{\"client_info\":{\"mobilesdk_app_id\":\"1:2:android:3\","
                + "\"android_client_info\":{\"package_name\":\"" + activity.getPackageName() + "\"}},\"api_key\":[{\"current_key\":\"k\"}]}]}";
        Session2.progress = 0;

        new PushTokenManager(activity).attach(new FormRecordB("bank", json),
                new PreferenceWriter(new Session2(activity), "bank", "push"));

        assertEquals(ErrorCode.CONFIG_UNREADABLE.code, Session2.progress);
    }

    /** respond deletes a registered app and answers success; an unknown app is answered "not found". */
    @Test
    public void respondDeletesTheNamedAppOrReportsItMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppInstance.initialize(RuntimeEnvironment.getApplication(),
                new AppConfig("1:2:android:3", "key", null, "2", null, "demo", null), "bank");
        List<String> answers = new ArrayList<>();
        BridgeChannel.Incoming.Callback callback = new BridgeChannel.Incoming.Callback() {
            @Override
            public void onSuccess() {
                answers.add("deleted");
            }

            @Override
            public void onFailure(int errorCode) {
                answers.add("failed " + errorCode);
            }
        };
        PushTokenManager manager = new PushTokenManager(activity);

        manager.respond("bank", callback);
        manager.respond("bank", callback);

        assertEquals(List.of("deleted", "failed " + ErrorCode.APP_NOT_FOUND.code), answers);
    }
}
