package app.filechooser;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.webkit.PermissionRequest;

import callbacks.ActionListener.ActionType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The WebView's geolocation prompt and permission request, answered through the permission callbacks. */
@RunWith(RobolectricTestRunner.class)
public class PermissionCallbacksTest {

    @Test
    public void geolocationPromptIsAnsweredWithTheGrant() {
        StringBuilder calls = new StringBuilder();
        PermissionCallback granted = new PermissionCallback((origin, allow, retain) ->
                calls.append(origin).append(' ').append(allow).append(' ').append(retain).append(';'), "https://a.example");
        granted.onPermissionResult(ActionType.GRANTED);
        granted.onPermissionResult(ActionType.DENIED);
        assertEquals("https://a.example true false;https://a.example false false;", calls.toString());
    }

    @Test
    public void webPermissionRequestIsGrantedOrDenied() {
        StringBuilder calls = new StringBuilder();
        PermissionRequest request = new PermissionRequest() {
            @Override public Uri getOrigin() { return null; }
            @Override public String[] getResources() { return new String[0]; }
            @Override public void grant(String[] resources) { calls.append("grant ").append(String.join(",", resources)).append(';'); }
            @Override public void deny() { calls.append("deny;"); }
        };
        PermissionGrantCallback callback = new PermissionGrantCallback(request, new String[] {PermissionRequest.RESOURCE_VIDEO_CAPTURE});
        callback.onPermissionResult(ActionType.GRANTED);
        callback.onPermissionResult(ActionType.DENIED);
        assertEquals("grant " + PermissionRequest.RESOURCE_VIDEO_CAPTURE + ";deny;", calls.toString());
    }
}
