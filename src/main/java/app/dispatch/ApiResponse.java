package app.dispatch;

/** A service call's answer: state 1 while it waits, 2 once complete(code, message) has ended it. */
public class ApiResponse {
    public int state = 1;
    public int code;
    public String message;

    public synchronized void complete(int code, String message) {
        this.code = code;
        this.message = message;
        this.state = 2;
    }
}
