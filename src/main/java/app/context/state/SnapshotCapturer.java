/*
 * Prepares a configuration session from a context and produces an updated context from it, moving
 * the update itself onto the main thread. capture writes the context into the session, sends the
 * script and fork ids through ScriptRunner, and posts a TaskResultHandler dispatch to the main
 * looper. The calling thread then blocks on a zero-permit semaphore until the dispatch's
 * completion listener or its error path releases it. Only then does it build the result from the
 * same session, so capture must not run on the main thread, where the posted task could never
 * start while the caller waits.
 */
package app.context.state;

import android.os.Handler;
import android.os.Looper;

import app.configuration.session.ConfigurationSession;
import app.config.sync.ScriptRunner;
import app.debug.ContextCapturer;
import app.dispatch.TaskResultHandler;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import app.strings.Strings2;
import app.template.StringTable;
import app.update.ContextUpdateListener;

import butterknife.ViewCollections$1;

import com.dorlevan.lambda.Context;

import errors.AppException;

import java.util.concurrent.Semaphore;

public final class SnapshotCapturer implements ContextCapturer {

    public final ContextBuilder helper;
    /**
     * Starts with no permits, so the acquire in capture waits until the main-thread task releases
     * one, either from the completion listener or after an AppException.
     */
    public final Semaphore mainThreadDone = new Semaphore(0);
    public final ConfigurationSession request;

    public SnapshotCapturer(ConfigurationSession configurationSession, ContextBuilder helper) {
        this.request = configurationSession;
        this.helper = helper;
    }

    @Override
    public final Context capture(Context context, int scriptId, int forkId) {
        ContextBuilder helper = this.helper;
        ConfigurationSession configurationSession = this.request;
        // The context is written into the session first, so both the main-thread dispatch and
        // buildContext work on the updated session.
        ContextBuilder.Companion.applyContext(context, configurationSession);
        // Both ids are passed as strings, under message keys 109 and 110 respectively.
        ScriptRunner.getInstance().sendMessage(String.valueOf(109), String.valueOf(scriptId), false, false);
        ScriptRunner.getInstance().sendMessage(String.valueOf(110), String.valueOf(forkId), false, false);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                SnapshotCapturer capturer = SnapshotCapturer.this;
                try {
                    // dispatch() may raise AppException without declaring it
                    if (false) {
                        throw (AppException) null;
                    }
                    new TaskResultHandler(capturer.request, new ContextUpdateListener() {
                        @Override
                        public final void onContextUpdateCompleted() {
                            SnapshotCapturer.this.mainThreadDone.release();
                        }
                    }).dispatch();
                } catch (AppException e9) {
                    // The permit is released on failure too, so the waiting caller is not left
                    // blocked forever.
                    LogDispatcher.INSTANCE.reportError(e9, LogLevel.ERROR);
                    capturer.mainThreadDone.release();
                    int seed = StringTable.seed();
                    StringTable.decode(1, seed * 2 % seed == 0 ? "" : Strings2.decode(38, 93, ""));
                    int seed2 = StringTable.seed();
                    StringTable.decode(4,
                            seed2 * 5 % seed2 == 0 ? ""
                            : ViewCollections$1.b(120, 122,
                            ""));
                }
            }
        });
        try {
            // Blocks here until the posted task signals.
            this.mainThreadDone.acquire();
        } catch (InterruptedException e9) {
            LogDispatcher.INSTANCE.reportError(e9, LogLevel.ERROR);
            // Restores the interrupt flag; the context is then built without waiting any longer
            // for the dispatch.
            Thread.currentThread().interrupt();
        }
        return helper.buildContext(configurationSession);
    }
}
