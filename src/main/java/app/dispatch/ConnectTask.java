/*
 * Two-mode Runnable. Mode 0 finishes connecting an ApiResponse to a service binder: under the
 * connection's lock it wraps the binder in a RemoteMessenger, sets state 2 and hands a
 * QueueDrainer to the runner's executor, or completes the connection with code 0 and an error text
 * when the binder is null or wrapping throws. Mode 1 offers a ConsentSettings2 to an
 * EventManager's prefs and, if it is accepted, clears the consent flag; otherwise it logs the
 * settings' policy version as an error.
 */
package app.dispatch;

import android.os.IBinder;
import android.os.RemoteException;

import androidx.appcompat.widget.o_2;

import java.util.concurrent.ScheduledExecutorService;

import app.core.ConfigurationProcessor;
import app.measurement.ConsentSettings2;
import app.measurement.EventManager;
import strings.Strings2;

public final class ConnectTask implements Runnable {
    public final int id;
    public final Object owner;
    public final Object callback;

    public ConnectTask(ApiResponse owner, IBinder service) {
        this.id = 0;
        this.owner = owner;
        this.callback = service;
    }

    /**
     * The fields swap roles here: callback holds the manager and owner holds the settings.
     */
    public ConnectTask(EventManager manager, ConsentSettings2 settings) {
        this.id = 1;
        this.callback = manager;
        this.owner = settings;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                ApiResponse connection = (ApiResponse) this.owner;
                IBinder serviceBinder = (IBinder) this.callback;
                // QueueDrainer and ReplyCallback lock the same connection object, so state, remote
                // and the queue change together.
                synchronized (connection) {
                    String error = null;
                    if (serviceBinder != null) {
                        try {
                            connection.remote = new RemoteMessenger(serviceBinder);
                            // State 2 is the connected state that QueueDrainer checks on each
                            // pass, so it has to be set before the drainer is queued, or the
                            // drainer would exit at once.
                            connection.state = 2;
                            ((ScheduledExecutorService) connection.runner.executor)
                                    .execute(new QueueDrainer(connection));
                            return;
                        } catch (RemoteException e) {
                            error = e.getMessage();
                        }
                    } else {
                        int seed = o_2.A();
                        error = o_2.B(2, 74,
                                seed * 4 % seed != 0 ? Strings2.decodeText(23, 17, "") : "");
                    }
                    // Reached only on failure, because the success path returns inside the try
                    // block.
                    connection.complete(0, error);
                    return;
                }
            default:
                EventManager eventManager = (EventManager) this.callback;
                // The consent flag is updated only when setBundleIfNewer returns true.
                if (eventManager.getPrefs().setBundleIfNewer(((ConsentSettings2) this.owner))) {
                    eventManager.getManager().updateConsentFlag(false);
                    return;
                }
                int seed = ConfigurationProcessor.getSeed();
                eventManager.getLogger().errors.logWithArg(((ConsentSettings2) this.owner).policyVersion,
                        ConfigurationProcessor.decodeText(48, 5, seed * 2 % seed == 0
                                ? "" : Strings2.decodeText(92, 70, "")));
                return;
        }
    }
}
