package app.net5;

/** A request waiting for the server's answer: the code it was given (with its text and time), or the error that ended it. */
public class RequestTask {

    public static final String TAG = "RequestTask";

    public boolean finished;
    public Result result;
    public Throwable error;

    /** Ends the request with an error, once. */
    public void fail(Throwable error) {
        if (finished) {
            return;
        }
        finished = true;
        this.error = error;
    }

    public void complete(Result result) {
        this.result = result;
    }

    /** What the server answered. */
    public static final class Result {
        public String value;
        public String text;
        public long time;

        public void setValue(String value) {
            this.value = value;
        }
    }
}
