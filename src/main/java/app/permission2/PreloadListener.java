package app.permission2;

public interface PreloadListener {
    void onSuccess();

    void onFailure();
}
