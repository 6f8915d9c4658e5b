package handlers;

import java.util.concurrent.CompletableFuture;

/** Marks a request's task done. */
public final class RequestHandlers {
    public static void complete(CompletableFuture<Void> task) {
        task.complete(null);
    }
}
