/*
 * Start-up task that binds the activity to the current AppContext and reports progress to a
 * callback. On the main thread, onPreExecute hands a localized message to the callback. The
 * background connect step then returns null on success, or a code and message pair on failure.
 * Back on the main thread, onPostExecute either starts an update with the callback as listener or
 * reports the failure.
 */
package app.controls;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Pair;

import androidx.appcompat.widget.o_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import logging.LogCategory;
import logging.LogLevel;
import net.dorlevan.contract.UpdateManager;
import rulefilter.LogDispatcher;
import template.StringTable;
import text.Strings2;
import app.threading.VersionChecker;
import app.config.ui.LoadingPresenter;
import unnamed.MessageUtils;

public final class InitTask extends AsyncTask {
    public final Activity activity;
    public final ActionCallback callback;

    /**
     * The two decode calls here discard their results.
     */
    public InitTask(Activity activity, LoadingPresenter callback) {
        this.activity = activity;
        this.callback = callback;
        int seedValue = o_2.A();
        o_2.B(2, 89, seedValue * 2 % seedValue == 0 ? "" : Strings2.part(114, 30, ""));
        int seedValue2 = o_2.A();
        o_2.B(1, 90, seedValue2 * 3 % seedValue2 == 0 ? "" : StringTable.text(122, ""));
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return connect();
    }

    /**
     * An ErrorCodeException keeps its own code, and any other exception maps to code -1. In either
     * case the message may be null.
     */
    public final Pair<Integer, String> connect() {
        int seedValue = ConfigurationProcessor.seed();
        LogDispatcher.INSTANCE.logEvent(LogCategory.INFO, ConfigurationProcessor.decodeText(58, 5, seedValue * 4 % seedValue == 0 ? "" : ButterKnife$1.b(1, "")), null);
        try {
            // Success is signalled by returning null rather than a value.
            AppContext.current().bindActivity(this.activity);
            return null;
        } catch (ErrorCodeException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            int seedValue2 = ConfigurationProcessor.seed();
            ConfigurationProcessor.decodeText(28, 2, seedValue2 * 5 % seedValue2 == 0 ? "" : CommonUtils.transformChars(24, 57, ""));
            int seedValue3 = ConfigurationProcessor.seed();
            ConfigurationProcessor.decodeText(82, 2, seedValue3 * 5 % seedValue3 == 0 ? "" : MessageUtils.decode(27, ""));
            e.getMessage();
            return new Pair<>(e.errorCode, e.getMessage());
        } catch (Exception e2) {
            LogDispatcher.INSTANCE.reportError(e2, LogLevel.ERROR);
            return new Pair<>(-1, e2.getMessage());
        }
    }

    @Override
    public final void onPreExecute() {
        int seedValue = StringTable.seed();
        LogDispatcher.INSTANCE.logEvent(LogCategory.INFO, StringTable.text(3, seedValue * 5 % seedValue == 0 ? "" : o_2.B(24, 54, "")), null);
        super.onPreExecute();
        VersionChecker versionChecker = AppContext.current().versionChecker;
        int seedValue2 = StringTable.seed();
        String key = StringTable.text(3, seedValue2 * 4 % seedValue2 == 0 ? "" : CommonUtils.transformChars(41, 52, ""));
        callback.onResult(versionChecker.getLocalizedMessage(key));
    }

    public final void onPostExecute(Pair<Integer, String> errorMessage) {
        super.onPostExecute(errorMessage);
        int seedValue = ViewCollections$1.a();
        LogDispatcher.INSTANCE.logEvent(LogCategory.INFO, ViewCollections$1.b(3, 5, seedValue * 3 % seedValue == 0 ? "" : Strings2.part(76, 17, "")), null);
        final ActionCallback callback2 = this.callback;
        // A failure while AppContext already reports connected goes to onCancelled instead of
        // onError.
        if (errorMessage != null) {
            if (AppContext.current().connected) {
                callback2.onCancelled();
            } else {
                // When not connected, an ErrorCodeException with code 7 and message "timeout"
                // reaches onError(7, "timeout").
                callback2.onError(errorMessage.first.intValue(), errorMessage.second);
            }
        } else {
            UpdateManager updateManager = UpdateManager.getInstance(AppContext.current());
            // The listener is added before startUpdate, so it is registered before the update
            // begins.
            UpdateManager.addListener(callback2);
            updateManager.startUpdate();
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        // Bridge for the raw AsyncTask. The framework calls it with doInBackground's result, which
        // is always null or a Pair from connect.
        onPostExecute((Pair<Integer, String>) result);
    }
}
