/*
 * Work service that converts each job Intent's extras with BackgroundWorkerService.bundleToMap and
 * forwards them to one WorkRequestHandler, built in the constructor with this service.
 */
package agent;

import android.content.Intent;

import app.init2.WorkRequestHandler;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import work.WorkService;

public final class MonitoringJobService extends WorkService {
    public static final Logger2 logger;
    public final WorkRequestHandler requestHandler;

    static  {
        logger = LoggerProvider.getLogger(MonitoringJobService.class);
    }

    public MonitoringJobService() {
        super();
        MonitoringJobService.logger.log('d', "GlassboxJobX");
        this.requestHandler = new WorkRequestHandler(this);
    }

    @Override
    public final void onHandleWork(Intent intent) {
        WorkRequestHandler handler = this.requestHandler;
        MonitoringJobService.logger.log('d', "onHandleWork=%s", intent);
        try {
            // init runs before every request, not once. A null intent, or any failure in init or
            // in handling, is logged and dropped.
            handler.init();
            handler.handleRequest(BackgroundWorkerService.bundleToMap(intent.getExtras()));
        }
        catch(Throwable error) {
            MonitoringJobService.logger.logThrowable('e', "Failed converting bundle to map", error);
        }
    }
}
