/*
 * Background service that turns each incoming Intent's extras into a plain map and passes it to
 * the inherited intentHandler. Binding returns a LocalBinder that is created once per service
 * instance.
 */
package agent;

import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Iterator;

import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class BackgroundWorkerService extends BaseIntentService {
    public final class LocalBinder extends Binder {
    }

    public static final Logger2 logger;
    public final LocalBinder binder;

    static  {
        logger = LoggerProvider.getLogger(BackgroundWorkerService.class);
    }

    public BackgroundWorkerService() {
        super("Soltefen.BackgroundWorker.Thread");
        this.binder = new LocalBinder();
        BackgroundWorkerService.logger.log('d', "SoltefenService");
    }

    /**
     * Copies every key and value of the bundle into a new raw HashMap. A null or empty bundle
     * yields null rather than an empty map, so handlers must accept null.
     */
    public static HashMap bundleToMap(Bundle bundle) {
        HashMap map = null;
        if(bundle != null && !bundle.isEmpty()) {
            map = new HashMap();
            Iterator iterator = bundle.keySet().iterator();
            while(iterator.hasNext()) {
                Object key = iterator.next();
                map.put(((String)key), bundle.get(((String)key)));
            }
        }

        return map;
    }

    @Override
    public final void processIntent(Intent intent) {
        // Any Throwable, whether from the conversion or from handleRequest, is logged and
        // swallowed, so one bad request does not stop the service.
        try {
            this.intentHandler.handleRequest(BackgroundWorkerService.bundleToMap(intent.getExtras()));
        }
        catch(Throwable error) {
            BackgroundWorkerService.logger.logThrowable('e', "Failed converting bundle to map", error);
        }
    }

    @Override
    public final IBinder onBind(Intent intent) {
        BackgroundWorkerService.logger.log('d', "onBind");
        return this.binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        BackgroundWorkerService.logger.log('d', "onCreate");
    }
}
