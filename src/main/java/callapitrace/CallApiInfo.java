package callapitrace;

import java.util.List;

import events.StepLink;
import traceitems.RegisterItem;

/** A traced API call step: the registers it sends and the ones it fills. */
public final class CallApiInfo {

    public final String name;
    public final StepLink step;
    public final List<RegisterItem> inputs;
    public final List<RegisterItem> outputs;

    public CallApiInfo(String name, StepLink step, List<RegisterItem> inputs, List<RegisterItem> outputs) {
        this.name = name;
        this.step = step;
        this.inputs = inputs;
        this.outputs = outputs;
    }
}
