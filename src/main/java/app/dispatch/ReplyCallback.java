/*
 * Handles replies that arrive on the reply messenger. It uses message.arg1 as the request id,
 * takes the matching ConnectionRequest out of the connection's pending map under its lock and
 * calls stop. Outside the lock it either fails the request with a RequestError, when a boolean
 * flag in the reply Bundle is set, or passes the Bundle to the request's deliver. Replies whose id
 * is not pending are consumed without effect.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import template.StringTable;
import unnamed.StringDecoder;

public final class ReplyCallback implements Handler.Callback {
    public final ApiResponse target;

    public ReplyCallback(ApiResponse target) {
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ApiResponse client = this.target;
        int requestId = message.arg1;

        int logSeed = ButterKnife$1.a();
        if (Log.isLoggable(ButterKnife$1.b(4, logSeed * 2 % logSeed != 0 ? r0_2.A(6, 116, "") : ""), Log.DEBUG)) {
            int firstSeed = ButterKnife$1.a();
            ButterKnife$1.b(2, firstSeed * 5 % firstSeed != 0 ? ViewCollections$1.b(32, 115, "") : "");
            int secondSeed = ButterKnife$1.a();
            ButterKnife$1.b(3, secondSeed * 3 % secondSeed == 0 ? "" : StringTable.decodeText(42, ""));
        }

        ConnectionRequest request;
        // Lookup and removal share one synchronized block with QueueDrainer's insert on the same
        // lock, so a reply cannot observe a half-registered request.
        synchronized (client) {
            request = client.pending.get(requestId);
            if (request == null) {
                int firstSeed = ButterKnife$1.a();
                ButterKnife$1.b(4, firstSeed * 3 % firstSeed == 0 ? "" : r0_2.A(78, 64, ""));
                int secondSeed = ButterKnife$1.a();
                ButterKnife$1.b(2, secondSeed * 5 % secondSeed == 0 ? "" : StringDecoder.decodeText(33, ""));
                // Returning true marks the message as handled even when no request matched, for
                // example when the entry was already taken.
                return true;
            }

            client.pending.remove(requestId);
            // stop is called after each matched reply, as QueueDrainer does when the queue
            // empties.
            client.stop();
        }

        Bundle data = message.getData();
        int flagSeed = ButterKnife$1.a();
        if (data.getBoolean(ButterKnife$1.b(5, flagSeed * 2 % flagSeed == 0 ? "" : StringTable.decodeText(123, "")), false)) {
            int errorSeed = ButterKnife$1.a();
            request.fail(new RequestError(ButterKnife$1.b(2, errorSeed * 5 % errorSeed != 0 ? ButterKnife$1.b(70, "") : ""), null));
        } else {
            // deliver and fail run after the lock is released, so request callbacks never run
            // while holding the connection lock.
            request.deliver(data);
        }
        return true;
    }
}
