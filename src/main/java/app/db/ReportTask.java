package app.db;

import android.os.AsyncTask;

import app.controls.AppContext;
import app.core.UiUtils;

/**
 * Sends the page's report to the host's server in the background. The report service is outside this copy:
 * nothing is sent; when the task ends the page is free again (AppContext.busy).
 */
public final class ReportTask extends AsyncTask<Void, Void, Void> {

    public final UiUtils utils;

    public ReportTask(UiUtils utils) {
        this.utils = utils;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        AppContext.getInstance().busy = false;
    }
}
