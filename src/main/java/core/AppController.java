package core;

import http.ClientInfo;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import net.dorlevan.vtuserapplication.comm.PackageDownloadPlan;

/** The app's controller: its settings, the current request and the update state. */
public final class AppController {

    private static AppController instance;

    /** Whether this process is the ASH process, which resumes no download. */
    public static boolean flagAshProcess;

    public final Cache cache = new Cache();
    public final Preferences preferences = new Preferences();
    public final AshManager ashManager = new AshManager();
    public Object clientInfo = new ClientInfo("", "", "");
    public PackageDownloadPlan downloadPlan;

    private final Hashtable<String, String> settings = new Hashtable<>();
    private final List<Object> messageQueue = new ArrayList<>();
    private String requestId = "";
    private int release = -1;
    private int version = -1;
    private int lastRequestCode;
    private int lastError;
    private String lastErrorDescription;

    public static synchronized AppController getInstance() {
        if (instance == null) {
            instance = new AppController();
        }
        return instance;
    }

    /** Stored setting, or "" when none is stored. */
    public String getSetting(String key) {
        String value = settings.get(key);
        return value == null ? "" : value;
    }

    public void setSetting(String key, String value, boolean persist, boolean notify) {
        if (value == null || value.isEmpty()) {
            settings.remove(key);
        } else {
            settings.put(key, value);
        }
    }

    public String getRequestId() {
        return requestId;
    }

    public int getRelease() {
        return release;
    }

    public int getVersion() {
        return version;
    }

    public void onRequestFinished(int code) {
        lastRequestCode = code;
    }

    public void clearMessageQueue() {
        messageQueue.clear();
    }

    public void onUpdateFailed(int error, String description, boolean updateInProgress) {
        lastError = error;
        lastErrorDescription = description;
    }

    /** Cached entries by key. */
    public static final class Cache {
        public Hashtable<String, Object> entries = new Hashtable<>();
    }

    /** Stored preferences by index. */
    public static final class Preferences {
        public final Hashtable<Integer, String> table = new Hashtable<>();
        private int lastPartialDownload;

        public void resetLastPartialDownload(int value) {
            lastPartialDownload = value;
        }
    }

    /** Starts the update of the app's messages. */
    public static final class AshManager {
        private boolean updating;

        public void startAppUpdate() {
            updating = true;
        }
    }
}
