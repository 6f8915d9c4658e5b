package branchtrace;

import java.util.List;

import events.StepLink;

/** A traced branch step. */
public final class BranchInfo {

    public final String name;
    public final StepLink step;
    public final String input;
    public final String output;
    public final String defaultValue;
    public final List<ConditionInfo> conditions;

    public BranchInfo(String name, StepLink step, String input, String output, String defaultValue,
            List<ConditionInfo> conditions) {
        this.name = name;
        this.step = step;
        this.input = input;
        this.output = output;
        this.defaultValue = defaultValue;
        this.conditions = conditions;
    }
}
