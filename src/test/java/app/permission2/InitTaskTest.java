package app.permission2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import identityserver.StandInServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** SDK init as the host starts it (InputField.initialize): results reach the callback as ErrorStatus codes. */
@RunWith(RobolectricTestRunner.class)
public class InitTaskTest {
    private final List<Integer> codes = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onError(ErrorStatus errorStatus) {
            codes.add(errorStatus.code);
        }

        @Override
        public void onSuccess() {
            codes.add(0);
        }
    };

    @Before
    public void setUp() {
        FeedbackService.instance = null;
        AppState.getInstance().primaryConfig = null;
    }

    private int awaitCode() throws Exception {
        for (int i = 0; i < 200 && codes.isEmpty(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, codes.size());
        return codes.get(0);
    }

    @Test
    public void initFetchesFromTheServerTheTokenNames() throws Exception {
        try (StandInServer server = new StandInServer()) {
            String token = new JSONObject().put("authUrl", server.url() + "auth").put("propertyId", 7).toString();
            InputField.initialize(RuntimeEnvironment.getApplication(), token, callback);
            // The stand-in echoes the request: no accessToken in it, so the access token is refused.
            assertEquals(FeedbackService.statusOf(new AppError(AppError.ErrorType.ACCESS_TOKEN_PARSE)), awaitCode());
            assertEquals("4.0.2", Prefs.getString(Prefs.PrefKey.LAST_SDK_VERSION, ""));
        }
    }

    @Test
    public void emptyTokenEndsInitAndFreesIt() throws Exception {
        InputField.initialize(RuntimeEnvironment.getApplication(), "", callback);
        assertEquals(20, awaitCode());
        assertTrue(!FeedbackService.getInstance().initInProgress);
    }

    @Test
    public void killedSdkOfThisVersionStaysKilled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Prefs.attach(app);
        Prefs.getInstance().putBoolean(Prefs.PrefKey.IS_SDK_KILLED, true);
        Prefs.getInstance().putString(Prefs.PrefKey.LAST_SDK_VERSION, "4.0.2");
        Prefs.getInstance().putLong(Prefs.PrefKey.SDK_RECOVER_TIMESTAMP, -1L);
        InputField.initialize(app, "{}", callback);
        assertEquals(16, awaitCode());
    }
}
