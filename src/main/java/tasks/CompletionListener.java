package tasks;

import com.google.android.gms.tasks.OnCompleteListener;

/** A task's completion listener: Play services' OnCompleteListener, for any result type. */
@SuppressWarnings("rawtypes")
public interface CompletionListener extends OnCompleteListener {
}
