package app.anr;

import android.os.Handler;
import android.os.Looper;

import app.errors4.NotRespondingException;
import app.events5.EventBus2;
import app.events5.EventData;
import app.config4.Config;
import app.log2.LoggerProvider;
import app.log2.Logger2;

//-------------------------------------------------
//--------------- ANR Watchdog Runnable -----------
//-------------------------------------------------
public final class AnrWatchdog
        implements Runnable
{
    //-------------------------------------------------
    //----------------- Properties --------------------
    //-------------------------------------------------
    public final EventBus2 reporter;
    public final int anrTimeoutMs;
    public final Handler handler;
    public final TickTask heartbeat;
    public final Looper mainLooper;
    public boolean anrReported;
    public long lastCheckTime;
    public NotRespondingException anrError;
    public static final Logger2 logger = LoggerProvider.getLogger(AnrWatchdog.class);

    //-------------------------------------------------
    //--------------- Create AnrWatchdog --------------
    //-------------------------------------------------
    public AnrWatchdog(EventBus2 reporter, Config config)
    {
        this.handler = new Handler(Looper.getMainLooper());
        this.mainLooper = Looper.getMainLooper();
        this.heartbeat = new TickTask();

        this.heartbeat.ready = true;
        this.reporter = reporter;
        this.anrTimeoutMs = (Integer) config.getConfiguration("anrDetection").getOrDefault(4500, "");
    }

    //-------------------------------------------------
    //--------------- Report ANR Event ----------------
    //-------------------------------------------------
    public final void reportAnr(int sequence)
    {
        EventData data = new EventData("");

        data.setProperty(System.currentTimeMillis() - lastCheckTime, "crashDuration");
        data.setProperty(anrError, "exception");
        data.setProperty(mainLooper.getThread(), "currentThread");
        data.setProperty(sequence, "anrSequenceCount");
        data.setProperty(Boolean.FALSE, "isFatalException");

        reporter.dispatch(EventBus2.EventType.Error, data);
    }

    //-------------------------------------------------
    //------------------ ANR Logic --------------------
    //-------------------------------------------------
    @Override
    public final void run()
    {
        try
        {
            long elapsedTime = System.currentTimeMillis() - lastCheckTime;
            boolean hasTimeoutExceeded = elapsedTime >= anrTimeoutMs;

            if (hasTimeoutExceeded)
            {
                if (heartbeat.ready)
                {
                    // If we've previously reported an ANR event, fire a new report now that the task queue has executed on the UI thread again.
                    if (anrReported)
                    {
                        AnrWatchdog.logger.logMessage('w', "ANR has completed, reporting second event");
                        reportAnr(2);
                        // Reset state and wait for the next ANR event
                        anrError = null;
                        anrReported = false;
                    }

                    heartbeat.ready = false;
                    lastCheckTime = System.currentTimeMillis();

                    handler.post(heartbeat);
                }
                else if (!anrReported)
                {
                    // There is an active ANR event and it has not yet been reported
                    anrError = new NotRespondingException(mainLooper.getThread().getStackTrace());
                    AnrWatchdog.logger.logThrowable('w', "Found ANR at", anrError);

                    // Create first ANR report event
                    reportAnr(1);
                    anrReported = true;
                }
            }
        }
        catch (Exception ex)
        {
            AnrWatchdog.logger.logThrowable('e', "Failed checking ANR", ex);
        }
    }

}
