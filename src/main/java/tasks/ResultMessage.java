package tasks;

/** An update response that carries the result code of the request; non-zero is a failure. */
public class ResultMessage extends ResponseMessage {
    public final int resultCode;

    public ResultMessage(int resultCode) {
        this.resultCode = resultCode;
    }
}
