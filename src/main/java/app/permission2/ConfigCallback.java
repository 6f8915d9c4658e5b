package app.permission2;

/** Turns a fetched form template into the TaskResponse the form's handler takes, and caches it. */
public final class ConfigCallback implements ResultCallback2 {
    public final TaskOwner owner;
    public final String key;
    public final TaskResultHandler handler;

    public ConfigCallback(TaskOwner owner, String key, TaskResultHandler handler) {
        this.owner = owner;
        this.key = key;
        this.handler = handler;
    }

    @Override
    public void onSuccess(Object text) {
        TaskResponse response = new TaskResponse(owner.form.getUrl(), owner.form.getVersion(), (String) text);
        DownloadCache.getInstance().put(3, key, response);
        handler.onSuccess(response);
    }

    @Override
    public void onError(AppError error) {
        handler.onError(error);
    }
}
