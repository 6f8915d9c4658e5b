package traceitems;

import java.util.List;

/** A traced function call: the method, where its result goes and its parameters. */
public final class FunctionCallInfo {

    public final String method;
    public final String output;
    public final List<CallParam> params;

    public FunctionCallInfo(String method, String output, List<CallParam> params) {
        this.method = method;
        this.output = output;
        this.params = params;
    }
}
