package mx.dalretia.vgwebinteractionclientsdk.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The video-call bindings find every view of their layouts; a missing one is named. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void bindingsFindTheirViews() {
        ActivityErrorModalBinding error = ActivityErrorModalBinding.inflate(inflater, null, false);
        assertNotNull(error.btnCloseError);
        assertNotNull(error.videoroomErrIcon);
        ActivityPreVideocallModalBinding pre = ActivityPreVideocallModalBinding.inflate(inflater, null, false);
        assertNotNull(pre.videoroomInfoScroll);
        assertNotNull(pre.btnContinueToVideoroom);
        VideocallBinding call = VideocallBinding.inflate(inflater, null, false);
        assertNotNull(call.remoteView);
        assertNotNull(call.hangupBtn);
        assertEquals(call.getRoot(), call.getRootLayout());
    }

    @Test
    public void missingViewIsNamed() {
        try {
            ActivityErrorModalBinding.bind(new RelativeLayout(RuntimeEnvironment.getApplication()));
            throw new AssertionError("bound an empty layout");
        } catch (NullPointerException e) {
            assertTrue(e.getMessage().endsWith("btn_close_error"));
        }
    }
}
