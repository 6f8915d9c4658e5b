package app.dispatch;

import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The messenger client that MessageHandler serves: a reply completes the request waiting under its arg1. */
public class MessageService {
    public final SparseArray<TaskCompletionSource<Bundle>> pending = new SparseArray<>();

    public static void dispatch(MessageService service, Message message) {
        TaskCompletionSource<Bundle> task;
        synchronized (service.pending) {
            task = service.pending.get(message.arg1);
            service.pending.remove(message.arg1);
        }
        if (task != null) {
            task.trySetResult(message.getData());
        }
    }
}
