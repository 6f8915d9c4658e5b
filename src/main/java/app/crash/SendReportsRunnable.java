/*
 * Sends crash reports in two passes over CrashReportSender's report directory. Pending reports go
 * with the flag false, then archived reports with the flag true. The archived pass runs even when
 * no pending reports were found.
 */
package app.crash;

import android.content.Context;

import java.util.ArrayList;

import app.net5.AppContext;

/**
 * Runnable to send queued crash reports
 */
public final class SendReportsRunnable implements Runnable {

    @Override
    public final void run() {
        Context appContext = AppContext.getContext();

        String dir = CrashReportSender.reportDirectory;
        ArrayList<String> fileNames = WorkInitializer.getPendingReports(appContext, dir);
        CrashReportSender.sendReports(appContext, fileNames, false);

        dir = CrashReportSender.reportDirectory;
        fileNames = WorkInitializer.getArchivedReports(appContext, dir);
        CrashReportSender.sendReports(appContext, fileNames, true);
    }
}
