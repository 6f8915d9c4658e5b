package platform;

import android.util.Log;

/** Shows, in debug, which configuration resources were installed. */
public class ResourceDisplay {
    public static ResourceDisplay instance;

    public void display(String path) {
        Log.d("ResourceDisplay", "installed " + path);
    }
}
