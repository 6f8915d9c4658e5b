/*
 * Sends the queued ConnectionRequests of an ApiResponse over its remote messenger, one per loop
 * pass, while the connection stays in state 2. For each request it moves the entry from the queue
 * into the pending map under the connection lock and schedules a CallbackTask for 30 seconds
 * later. Outside the lock it builds a Message that carries the request type, its id, the reply
 * messenger and a data Bundle. An empty queue calls stop and ends the loop; a failed send
 * completes the connection with code 2.
 */
package app.dispatch;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.biometric.r0_2;

import app.core.CommonUtils;
import template.StringTable;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class QueueDrainer implements Runnable {
    public final ApiResponse owner;

    public QueueDrainer(ApiResponse owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        ApiResponse owner = this.owner;
        boolean isServiceDebug;
        ConnectionRequest request;

        // Sends queued requests while connected, scheduling a timeout for each
        while (true) {
            synchronized (owner) {
                // Any state other than 2 ends draining and leaves the remaining queued requests in
                // the queue.
                if (owner.state != 2) {
                    return;
                }
                if (owner.queue.isEmpty()) {
                    owner.stop();
                    return;
                }
                request = (ConnectionRequest) owner.queue.poll();
                // The entry goes into pending before the message is sent, so ReplyCallback finds
                // it even if the reply comes back at once. After 30 seconds CallbackTask calls
                // removeRequest with this id, whether or not a reply has arrived.
                owner.pending.put(request.requestId, request);
                ((ScheduledExecutorService) owner.runner.executor)
                        .schedule(new CallbackTask(owner, request), 30, TimeUnit.SECONDS);
            }

            int logSeed = StringTable.getSeed();
            isServiceDebug = Log.isLoggable(StringTable.decodeText(2,
                    logSeed * 2 % logSeed != 0
                            ? StringDecoder.decodeText(95, "")
                            : ""), Log.DEBUG);
            if (isServiceDebug) {
                new StringBuilder(8 + String.valueOf(request).length());
                int firstSeed = StringTable.getSeed();
                StringTable.decodeText(5, firstSeed * 4 % firstSeed == 0
                        ? ""
                        : MessageUtils.decode(66, ""));
                int secondSeed = StringTable.getSeed();
                StringTable.decodeText(5, secondSeed * 3 % secondSeed != 0
                        ? StringDecoder.decodeText(29, "")
                        : "");
            }

            // The runner's target is used as the Context, only to supply this app's package name
            // to the Bundle.
            Context context = (Context) owner.runner.target;
            Messenger messenger = owner.messenger;
            // ReplyCallback reads arg1 to find the pending entry, so the request id placed here is
            // what reply matching depends on. replyTo routes replies to the connection's own
            // messenger.
            Message message = Message.obtain();
            message.what = request.type;
            message.arg1 = request.requestId;
            message.replyTo = messenger;

            // The Bundle holds three entries under fixed keys: the request's wantsResult flag, the
            // package name and the request's own data Bundle.
            Bundle bundle = new Bundle();
            int flagSeed = StringTable.getSeed();
            bundle.putBoolean(StringTable.decodeText(4, flagSeed * 3 % flagSeed != 0
                    ? r0_2.A(123, 49, "")
                    : ""), request.wantsResult());
            int packageSeed = StringTable.getSeed();
            bundle.putString(StringTable.decodeText(4, packageSeed * 3 % packageSeed != 0
                    ? CommonUtils.transformChars(74, 112, "")
                    : ""), context.getPackageName());
            int dataSeed = StringTable.getSeed();
            bundle.putBundle(StringTable.decodeText(2, dataSeed * 2 % dataSeed != 0
                    ? MessageUtils.decode(51, "") : ""), request.data);
            message.setData(bundle);

            try {
                // The send happens outside the synchronized block, so the binder call does not
                // hold the connection lock.
                owner.remote.send(message);
            } catch (RemoteException e) {
                // After a failure the loop continues, and the state check at the top of the next
                // pass decides whether sending goes on.
                owner.complete(2, e.getMessage());
            }
        }
    }
}
