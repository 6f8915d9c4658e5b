package app.permission2;

public interface SyncListener {
    void uploadPendingFeedback();
}
