package com.soltefen.mobile;

import android.content.Intent;

import agent.BackgroundWorkerService;
import app.init2.WorkRequestHandler;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import work.WorkService;

/**
 * The agent's job service under the SDK's own name: AgentCore's second candidate, after GlassboxJobX
 * (MonitoringJobService here). Each queued work intent's extras go to the work request handler.
 */
public final class GlassboxJob extends WorkService {
    public static final Logger2 logger = LoggerProvider.getLogger(GlassboxJob.class);
    public final WorkRequestHandler requestHandler = new WorkRequestHandler(this);

    @Override
    public final void onHandleWork(Intent intent) {
        logger.log('d', "onHandleWork=%s", intent);
        try {
            requestHandler.init();
            requestHandler.handleRequest(BackgroundWorkerService.bundleToMap(intent.getExtras()));
        } catch (Throwable error) {
            logger.logThrowable('e', "Failed converting bundle to map", error);
        }
    }
}
