/*
 * Runs at most one background update at a time and passes its lifecycle on to registered
 * callbacks. A lazily created singleton holds the application context; startUpdate takes the
 * single permit of a shared semaphore and, if it gets it, starts an UpdateTask on AsyncTask's
 * serial executor. The task logs and notifies listeners before work, forwards progress with one
 * extra message on the very first progress event, runs the context's task in the background and
 * turns two known failure types into integer codes. onPostExecute reports finish or error to the
 * listeners and then returns the permit, the only place it is released.
 */
package net.dorlevan.contract;

import android.os.AsyncTask;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import app.configuration.ConfigurationReader;
import app.controls.ActionCallback;
import app.controls.AppContext;
import app.controls.ErrorCodeException;
import app.controls.FatalErrorException;
import prefs.PrefsStore;
import logging.LogLevel;
import app.model3.Count;
import rulefilter.LogDispatcher;
import storage.CountStore;
import strings.Strings2;
import app.template.StringTable;
import app.threading.VersionChecker;
import unnamed.MessageUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Semaphore;

public final class UpdateManager {
    /**
     * Process-wide, unsynchronized list shared by every UpdateTask; this class never removes
     * entries. It is a raw list, so each element is cast to ActionCallback when iterated.
     */
    public static final ArrayList listeners = new ArrayList();
    /**
     * Cleared by the first onProgressUpdate and never set back by this class, so the extra message
     * goes out once per process rather than once per update.
     */
    public static boolean firstUpdate = true;
    /**
     * volatile so the unlocked read in getInstance sees a fully constructed object.
     */
    public static volatile UpdateManager instance;
    // Allows only one update task to run at a time
    public static Semaphore runLock;
    public final AppContext client;

    public UpdateManager(AppContext client) {
        this.client = client;
        // Each construction installs a new fair semaphore with one permit, replacing whatever
        // runLock held before.
        runLock = new Semaphore(1, true);
    }

    /**
     * Double-checked locking: the outer check avoids the lock once an instance exists, and the
     * inner check stops two threads from both constructing one. Only the first successful call
     * uses its context argument; later calls return the existing instance and ignore it.
     */
    public static UpdateManager getInstance(AppContext appContext) {
        if (instance == null) {
            synchronized (UpdateManager.class) {
                if (instance == null) {
                    instance = new UpdateManager(appContext);
                }
            }
        }
        return instance;
    }

    /**
     * Ignores null and any callback already present by equals, so a listener registered twice
     * still gets each event once.
     */
    public static void addListener(ActionCallback actionCallback) {
        if (actionCallback == null) {
            return;
        }
        ArrayList arrayList = listeners;
        if (!arrayList.contains(actionCallback)) {
            arrayList.add(actionCallback);
        }
    }

    public final void startUpdate() {
        // Skipped when an update is already running
        if (runLock.tryAcquire()) {
            // The permit stays taken until onPostExecute releases it, so startUpdate calls made
            // meanwhile return without effect instead of being queued.
            new UpdateTask(client).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Passes itself to client.runTask in doInBackground; progress values are whole-number
     * percentages, and the result is null on success or an error code.
     */
    public static final class UpdateTask extends AsyncTask<Void, Integer, Integer> implements TaskMarker {
        public final AppContext client;

        public UpdateTask(AppContext appContext) {
            this.client = appContext;
        }

        /**
         * Scales a fraction to a percentage and truncates it: 0.425 becomes 42.5, then 42.
         * AsyncTask delivers the value to onProgressUpdate on the main thread.
         */
        public final void reportProgress(float progress) {
            publishProgress(new Integer[]{(int) (progress * 100.0)});
        }

        /**
         * Runs on the main thread before doInBackground: logs an info entry, then resolves a
         * message key through VersionChecker.check and hands the text to each listener's onResult.
         */
        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
            int logSeed = Strings2.version();
            String logMessage = Strings2.format(12, 4, logSeed * 2 % logSeed != 0 ? ButterKnife$1.b(49, "") : "");
            logDispatcher.logEvent(LogLevel.INFO, logMessage, null);
            AppContext appContext = this.client;
            // getClass() throws NullPointerException on a null client, so listeners are never
            // notified without a context.
            appContext.getClass();
            VersionChecker versionChecker = AppContext.versionChecker;
            int keySeed = Strings2.version();
            String messageKey = Strings2.format(108, 1, keySeed * 2 % keySeed != 0 ? Strings2.format(111, 113, "") : "");
            versionChecker.getClass();
            String message = VersionChecker.check(messageKey);
            Iterator it = UpdateManager.listeners.iterator();
            while (it.hasNext()) {
                ((ActionCallback) it.next()).onResult(message);
            }
        }

        /**
         * After the one-time message, each listener's onProgress receives progress[0], the only
         * element read; reportProgress publishes exactly one value.
         */
        @Override
        public final void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);

            // The first progress event also delivers a message to the listeners
            if (UpdateManager.firstUpdate) {
                LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
                int logSeed = r0_2.z();
                String logMessage = r0_2.A(104, 5, logSeed * 5 % logSeed != 0 ? MessageUtils.decode(44, "") : "");
                logDispatcher.logEvent(LogLevel.INFO, logMessage, null);
                UpdateManager.firstUpdate = false;

                AppContext appContext = this.client;
                appContext.getClass();
                VersionChecker versionChecker = AppContext.versionChecker;
                int keySeed = r0_2.z();
                String messageKey = r0_2.A(7, 2, keySeed * 2 % keySeed != 0 ? StringTable.lookup(31, "") : "");
                versionChecker.getClass();
                String message = VersionChecker.check(messageKey);
                Iterator it = UpdateManager.listeners.iterator();
                while (it.hasNext()) {
                    ((ActionCallback) it.next()).onResult(message);
                }
            }
            Iterator it = UpdateManager.listeners.iterator();
            while (it.hasNext()) {
                ((ActionCallback) it.next()).onProgress(progress[0]);
            }
        }

        /**
         * Runs on a background thread. Only FatalErrorException and ErrorCodeException are caught,
         * mapped to their type and errorCode fields; any other exception is not caught here.
         */
        @Override
        public final Integer doInBackground(Void... params) {

            LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
            int logSeed = ButterKnife$1.a();
            String logMessage = ButterKnife$1.b(1, logSeed * 2 % logSeed != 0 ? StringTable.lookup(92, "") : "");
            logDispatcher.logEvent(LogLevel.INFO, logMessage, null);

            // Returns null on success, otherwise the error code
            try {
                this.client.runTask(this);
                return null;
            } catch (FatalErrorException fatalErrorException) {
                return Integer.valueOf(fatalErrorException.type);
            } catch (ErrorCodeException errorCodeException) {
                return Integer.valueOf(errorCodeException.errorCode);
            }
        }

        /**
         * Runs on the main thread with the result of doInBackground. The log entry appends the
         * code as text, so a successful run logs the word null after the message.
         */
        @Override
        public final void onPostExecute(Integer errorCode) {

            super.onPostExecute(errorCode);
            LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
            int logSeed = ButterKnife$1.a();
            String logMessage = ButterKnife$1.b(5, logSeed * 3 % logSeed != 0 ? r0_2.A(122, 23, "") : "") + errorCode + "";
            logDispatcher.logEvent(LogLevel.INFO, logMessage, null);
            AppContext appContext = this.client;
            appContext.getClass();
            ConfigurationReader configurationReader = appContext.getConfiguration();
            // Success is announced only when a configuration exists; a null code without a
            // configuration notifies no listener but still reaches the release below.
            if (errorCode == null && configurationReader != null) {
                Iterator it = UpdateManager.listeners.iterator();
                while (it.hasNext()) {
                    ActionCallback actionCallback = (ActionCallback) it.next();
                    // The count list is looked up again for each listener, and onFinish is called
                    // whether or not countsList has entries.
                    PrefsStore prefsStore = configurationReader.configuration.prefs;
                    List<Count> countsList = ((CountStore) prefsStore.countStore).isLogged((String) prefsStore.prefsManager).countsList;
                    if (countsList.size() > 0) {
                        String uniqueCount = countsList.get(0).getKey();
                    }
                    actionCallback.onFinish();
                }
            } else if (errorCode != null) {
                Iterator it2 = UpdateManager.listeners.iterator();
                while (it2.hasNext()) {
                    ((ActionCallback) it2.next()).onError(errorCode.intValue(), "");
                }
            }
            // Every path through this method reaches this release, which returns the single permit
            // so the next startUpdate can start a task.
            UpdateManager.runLock.release();
        }
    }
}
