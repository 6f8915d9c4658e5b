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
    public static final ArrayList listeners = new ArrayList();
    public static boolean firstUpdate = true;
    public static volatile UpdateManager instance;
    // Allows only one update task to run at a time
    public static Semaphore runLock;
    public final AppContext client;

    public UpdateManager(AppContext client) {
        this.client = client;
        runLock = new Semaphore(1, true);
    }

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
            new UpdateTask(client).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
        }
    }

    public static final class UpdateTask extends AsyncTask<Void, Integer, Integer> implements TaskMarker {
        public final AppContext client;

        public UpdateTask(AppContext appContext) {
            this.client = appContext;
        }

        public final void reportProgress(float progress) {
            publishProgress(new Integer[]{(int) (progress * 100.0)});
        }

        @Override
        public final void onPreExecute() {
            super.onPreExecute();
            LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
            int instrId1 = Strings2.version();
            String instrStr1 = Strings2.format(12, 4, instrId1 * 2 % instrId1 != 0 ? ButterKnife$1.b(49, "") : "");
            LogLevel logLevel = LogLevel.INFO;
            logDispatcher.logEvent(logLevel, instrStr1, null);
            AppContext appContext = this.client;
            appContext.getClass();
            VersionChecker versionChecker = AppContext.versionChecker;
            int instrId2 = Strings2.version();
            String instrStr2 = Strings2.format(108, 1, instrId2 * 2 % instrId2 != 0 ? Strings2.format(111, 113, "") : "");
            versionChecker.getClass();
            String str = VersionChecker.check(instrStr2);
            Iterator it = UpdateManager.listeners.iterator();
            while (it.hasNext()) {
                ((ActionCallback) it.next()).onResult(str);
            }
        }

        @Override
        public final void onProgressUpdate(Integer... progressArr) {
            super.onProgressUpdate(progressArr);

            // The first progress event also delivers a message to the listeners
            if (UpdateManager.firstUpdate) {
                LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
                int instrId1 = r0_2.z();
                String instrStr1 = r0_2.A(104, 5, instrId1 * 5 % instrId1 != 0 ? MessageUtils.decode(44, "") : "");
                LogLevel logLevel1 = LogLevel.INFO;
                logDispatcher.logEvent(logLevel1, instrStr1, null);
                UpdateManager.firstUpdate = false;

                AppContext appContext = this.client;
                appContext.getClass();
                VersionChecker versionChecker = AppContext.versionChecker;
                int instrId2 = r0_2.z();
                String instrStr2 = r0_2.A(7, 2, instrId2 * 2 % instrId2 != 0 ? StringTable.lookup(31, "") : "");
                versionChecker.getClass();
                String str = VersionChecker.check(instrStr2);
                Iterator it = UpdateManager.listeners.iterator();
                while (it.hasNext()) {
                    ((ActionCallback) it.next()).onResult(str);
                }
            }
            Iterator it = UpdateManager.listeners.iterator();
            while (it.hasNext()) {
                ((ActionCallback) it.next()).onProgress(progressArr[0]);
            }
        }

        @Override
        public final Integer doInBackground(Void... voidArr) {

            LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
            int instrId2 = ButterKnife$1.a();
            String instrStr2 = ButterKnife$1.b(1, instrId2 * 2 % instrId2 != 0 ? StringTable.lookup(92, "") : "");
            LogLevel logLevel = LogLevel.INFO;
            logDispatcher.logEvent(logLevel, instrStr2, null);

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

        @Override
        public final void onPostExecute(Integer num) {

            super.onPostExecute(num);
            LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
            int instrId1 = ButterKnife$1.a();
            String instrStr1 = ButterKnife$1.b(5, instrId1 * 3 % instrId1 != 0 ? r0_2.A(122, 23, "") : "") + num + "";
            LogLevel logLevel = LogLevel.INFO;
            logDispatcher.logEvent(logLevel, instrStr1, null);
            AppContext appContext = this.client;
            appContext.getClass();
            ConfigurationReader configurationReader = appContext.getConfiguration();
            if (num == null && configurationReader != null) {
                Iterator it = UpdateManager.listeners.iterator();
                while (it.hasNext()) {
                    ActionCallback actionCallback = (ActionCallback) it.next();
                    PrefsStore storageManager = configurationReader.configuration.prefs;
                    List<Count> countsList = ((CountStore) storageManager.countStore).isLogged((String) storageManager.prefsManager).countsList;
                    if (countsList.size() > 0) {
                        String uniqueCount = countsList.get(0).getKey();
                    }
                    actionCallback.onFinish();
                }
            } else if (num != null) {
                Iterator it2 = UpdateManager.listeners.iterator();
                while (it2.hasNext()) {
                    ((ActionCallback) it2.next()).onError(num.intValue(), "");
                }
            }
            UpdateManager.runLock.release();
        }
    }
}
