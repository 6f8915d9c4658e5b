package app.permission2;

import java.util.ArrayList;

/** A show-form request: the form it waits for and the host callback. */
public final class ConfigState {
    public static ArrayList<FormConfig> lastForms = new ArrayList<>();
    public Object pending;
    public ResultCallback callback;
    public String name;
    public Entry config = new Entry();

    public ConfigState(ResultCallback callback) {
        this.callback = callback;
    }

    public static void update(ArrayList<FormConfig> forms) {
        lastForms = forms;
    }

    public static void fail(ErrorStatus error, ResultCallback callback) {
        if (callback != null) {
            BackgroundExecutor.getInstance().mainThreadExecutor.execute(() -> callback.onError(error));
        }
    }

    public boolean matches(SharedState state) {
        return state != null && name != null && name.equals(state.name);
    }

    public void clear() {
        config = new Entry();
    }

    public void finish() {
        if (callback != null) {
            BackgroundExecutor.getInstance().mainThreadExecutor.execute(() -> callback.onSuccess());
        }
    }

    public void update(boolean active, int code, Object value, ResultCallback callback) {
        this.config.code = code;
        this.config.value = value;
        this.callback = callback;
    }

    public static final class Entry {
        public int code;
        public Object value;
    }
}
