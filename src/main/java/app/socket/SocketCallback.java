package app.socket;

public interface SocketCallback {
    void onEncoded(String data);
}
