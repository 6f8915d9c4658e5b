package app.permission2;

import android.app.Application;
import android.os.Build;

import java.util.HashMap;

/** Device properties sent along with the SDK's requests. */
public final class DeviceInfo {
    public HashMap<String, String> properties;

    public static HashMap<String, String> collect(Application application) {
        HashMap<String, String> map = new HashMap<>();
        map.put("os", "Android");
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("model", Build.MODEL);
        map.put("appId", application.getPackageName());
        return map;
    }
}
