package handlers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.dorlevan.android.implementation.request_http.services.RequestService;

/** Where a request's outcome goes: slot 0 holds the status or the error text, slot 1 the body. */
public final class RequestHandler implements RequestService.Callback {
    public interface Listener {
        void onResult(List results);

        void onError(int code);
    }

    public static final class Owner {
        public final Listener listener;

        public Owner(Listener listener) {
            this.listener = listener;
        }
    }

    public final List results = new ArrayList(Arrays.asList(null, null));
    public final Owner owner;
    public final CompletableFuture<Void> task = new CompletableFuture<>();

    public RequestHandler(Owner owner) {
        this.owner = owner;
    }
}
