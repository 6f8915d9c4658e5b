/*
 * Runnable that completes its ApiResponse with code 2 and a fixed message, the same code
 * QueueDrainer uses when a send throws.
 */
package app.dispatch;

import app.core.CommonUtils;
import unnamed.MessageUtils;

public final class ConnectionErrorTask implements Runnable {
    public final ApiResponse owner;

    public ConnectionErrorTask(ApiResponse owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        int seed = CommonUtils.getSeedValue();
        owner.complete(2, CommonUtils.transformChars(3, 113, seed * 3 % seed != 0 ? MessageUtils.decode(26, "") : ""));
    }
}
