/*
 * Contract for restoring activities from an ordered map of string entries and for loading settings
 * and keys through a context.
 */
package app.activity3;

import android.app.Activity;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface ActivityStore {
    void restoreActivities(LinkedHashMap<String, String> entries, Activity activity);
    Map<String, String> loadSettings(Context context);
    List<String> loadKeys(Context context);
}
