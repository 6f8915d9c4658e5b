package app.permission2;

import static org.junit.Assert.assertEquals;

import identityserver.StandInServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Form preload: the queue downloads the form's template from the server and moves on when it is done. */
@RunWith(RobolectricTestRunner.class)
public class FormQueueTest {
    @Test
    public void queuedFormIsDownloadedAndDone() throws Exception {
        EventQueue.instance = null;
        Config.getInstance().setup(60000, 3, 512, 60000L, 0L, null, null, 3);
        List<String> done = new ArrayList<>();
        try (StandInServer server = new StandInServer()) {
            FormQueue queue = new FormQueue();
            queue.listener = form -> done.add(form.id);
            FormConfig form = new FormConfig(new JSONObject().put("formId", "f1").put("templateUrl", server.url() + "form").put("version", "1"));
            queue.pendingForms.add(form);
            queue.processForm(queue.currentForm());
            for (int i = 0; i < 200 && done.isEmpty(); i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
        }
        assertEquals(1, done.size());
        assertEquals("f1", done.get(0));
    }
}
