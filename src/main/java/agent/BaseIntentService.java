/*
 * Runs each delivered intent on the IntentService worker thread: onHandleIntent drops null
 * intents, prepares the WorkRequestHandler, then passes the intent to the subclass's
 * processIntent. Any exception on that path is logged and swallowed. onDestroy releases the cached
 * configuration once the handler reports it is configured.
 */
package agent;

import android.app.IntentService;
import android.content.Intent;

import app.core.ConfigurationProcessor;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.init2.WorkRequestHandler;

import java.lang.ref.Reference;

public abstract class BaseIntentService extends IntentService
{
    public static final Logger2 log = LoggerProvider.getLogger(BaseIntentService.class);
    public WorkRequestHandler intentHandler;

    public BaseIntentService()
    {
        super("");
    }

    public BaseIntentService(String s)
    {
        super(s);
        intentHandler = new WorkRequestHandler(this);
    }

    public abstract void processIntent(Intent intent);

    @Override
    public void onDestroy()
    {
        Object aobj[] = new Object[0];
        log.logMessage('d', "Service On Destroy", aobj);
        super.onDestroy();
        // The static cache reference in ConfigurationProcessor is cleared only when this service's
        // handler reached the configured state, and is left alone otherwise.
        if (intentHandler.configured)
        {
            Reference reference = ConfigurationProcessor.cacheRef;
            if (reference != null)
            {
                reference.clear();
            }
        }
    }

    @Override
    public final void onHandleIntent(Intent intent)
    {
        try
        {
            if (intent == null)
            {
                log.logMessage('w', "null Intent to parse");
                return;
            }
            // init runs before every processIntent call, so subclasses can rely on it having run;
            // an exception from either call lands in the catch below rather than escaping the
            // worker.
            intentHandler.init();
            processIntent(intent);
            return;
        }
        catch (Exception exception)
        {
            log.logThrowable('e', "Exception when trying to handle intent", exception);
        }
    }
}
