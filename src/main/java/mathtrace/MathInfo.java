package mathtrace;

import events.StepLink;

/** A traced math step. */
public final class MathInfo {

    public final String name;
    public final StepLink step;
    public final String input;
    public final String output;

    public MathInfo(String name, StepLink step, String input, String output) {
        this.name = name;
        this.step = step;
        this.input = input;
        this.output = output;
    }
}
