/*
 * Sends crash reports from CrashReportSender's report directory using the application context.
 * Pending reports go first. Only when WorkInitializer finds none pending are the fallback reports
 * sent instead. Either list is sent with the flag false.
 */
package app.crash;

import android.content.Context;

import java.util.ArrayList;

import app.net5.AppContext;

/**
 * Runnable to send queued crash reports
 */
public final class SendReportsFallbackRunnable implements Runnable {

    @Override
    public final void run() {
        Context appContext = AppContext.getContext();

        String dir = CrashReportSender.reportDirectory;
        ArrayList<String> fileNames = WorkInitializer.getPendingReports(appContext, dir);
        if (fileNames.isEmpty()) {
            dir = CrashReportSender.reportDirectory;
            fileNames = WorkInitializer.getFallbackReports(appContext, dir);
        }
        CrashReportSender.sendReports(appContext, fileNames, false);
    }
}
