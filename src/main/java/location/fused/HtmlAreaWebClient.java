package location.fused;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Bridges a client call's task to a GoogleApiClient operation's result holder. */
public final class HtmlAreaWebClient {

    private HtmlAreaWebClient() {
    }

    /** A completion source whose task, once complete, sets the holder's status. */
    public static TaskCompletionSource<Void> createCompletionSource(BaseImplementation.ResultHolder<Status> holder) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.getTask().addOnCompleteListener(new ResultCompletionListener(holder));
        return source;
    }
}
