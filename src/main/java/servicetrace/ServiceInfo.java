package servicetrace;

import java.util.List;

import events.StepLink;
import traceitems.RegisterItem;

/** A traced service step. */
public final class ServiceInfo {

    public final String name;
    public final StepLink step;
    public final String serviceCode;
    public final boolean async;
    public final String asyncNext;
    public final List<RegisterItem> inputs;
    public final List<RegisterItem> outputs;
    public final List<String> inputArrays;
    public final List<String> outputArrays;

    public ServiceInfo(String name, StepLink step, String serviceCode, boolean async, String asyncNext,
            List<RegisterItem> inputs, List<RegisterItem> outputs, List<String> inputArrays,
            List<String> outputArrays) {
        this.name = name;
        this.step = step;
        this.serviceCode = serviceCode;
        this.async = async;
        this.asyncNext = asyncNext;
        this.inputs = inputs;
        this.outputs = outputs;
        this.inputArrays = inputArrays;
        this.outputArrays = outputArrays;
    }
}
