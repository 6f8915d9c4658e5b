package app.settings2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import actions.ContentSink;
import app.session5.SessionLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsPresenterTest {

    /** The settings action answers whether the app may place calls, as the first entry's text. */
    @Test
    public void answersTheCallPermissionAsText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        List<List<String>> answers = new ArrayList<>();
        SettingsPresenter presenter = new SettingsPresenter(new SessionLauncher(activity));
        presenter.setResultListener(new ContentSink() {
            @Override public void onSuccess(List<String> result) { answers.add(new ArrayList<>(result)); }
            @Override public void onFailure(int code) { }
        });

        ArrayList<String> items = new ArrayList<>(List.of("", "rest"));
        presenter.execute(null, new ArrayList<>(), items);

        assertEquals(List.of(List.of("true", "rest")), answers);
    }
}
