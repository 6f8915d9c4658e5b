package pager.load;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import actions.ContentSink;
import app.push2.PushTokenManager;
import app.sync9.SyncRepository;
import errors.ErrorCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagePresenterTest {

    static final class Recorder implements ContentSink {
        List<String> result;
        int code = -1;

        @Override
        public void onSuccess(List<String> result) {
            this.result = result;
        }

        @Override
        public void onFailure(int code) {
            this.code = code;
        }
    }

    /** The page load action (630) runs its job on the push source: an app that is not there fails with its code and no pages. */
    @Test
    public void aLoadForAMissingAppFailsWithItsCode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PagePresenter action = new PagePresenter(activity, new SyncRepository(new PushTokenManager(activity)));
        Recorder sink = new Recorder();
        action.setResultListener(sink);
        action.execute(null, new ArrayList<>(Arrays.asList("no-such-app")), new ArrayList<>(Arrays.asList("p1")));
        assertEquals(ErrorCode.APP_NOT_FOUND.code, sink.code);
        assertNull(sink.result);
    }
}
