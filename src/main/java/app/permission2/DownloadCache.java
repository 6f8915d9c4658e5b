package app.permission2;

import java.util.HashMap;
import java.util.HashSet;

/** What the SDK keeps of its downloads: form templates by type and key, finished files, media feedback. */
public final class DownloadCache {
    public static DownloadCache instance;
    public final HashMap<String, Object> entries = new HashMap<>();
    public final HashSet<String> keysInUse = new HashSet<>();
    public final HashMap<String, DownloadItem> files = new HashMap<>();
    public final HashMap<String, MediaFeedback> media = new HashMap<>();

    public static DownloadCache getInstance() {
        if (instance == null) {
            instance = new DownloadCache();
        }
        return instance;
    }

    public Object get(int type, String key) {
        return entries.get(type + ":" + key);
    }

    /** Marks the key as used by a form in the queue. */
    public void put(int type, String key) {
        keysInUse.add(type + ":" + key);
    }

    public void put(int type, String key, Object value) {
        entries.put(type + ":" + key, value);
    }

    public void save(DownloadItem item) {
        files.put(item.fileName, item);
    }

    public void save(MediaFeedback feedback) {
        media.put(feedback.id, feedback);
    }

    public boolean delete(MediaFeedback feedback) {
        return media.remove(feedback.id) != null;
    }
}
