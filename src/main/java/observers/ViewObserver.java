package observers;

import android.widget.EditText;

/** Checks a text field when it is laid out (app.core2.TaskRunner). */
public interface ViewObserver {
    void process(EditText view);
}
