package app.permission2;

public interface SessionListener {
    void onStart();

    void onSuccess();
}
