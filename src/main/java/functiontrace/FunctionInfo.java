package functiontrace;

import java.util.List;

import events.StepLink;
import traceitems.FunctionCallInfo;

/** A traced function step and its calls. */
public final class FunctionInfo {

    public final String name;
    public final StepLink step;
    public final List<FunctionCallInfo> calls;

    public FunctionInfo(String name, StepLink step, List<FunctionCallInfo> calls) {
        this.name = name;
        this.step = step;
        this.calls = calls;
    }
}
