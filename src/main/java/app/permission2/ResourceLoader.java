package app.permission2;

public final class ResourceLoader {
    public interface LoadListener {
        void onSuccess();
    }
}
