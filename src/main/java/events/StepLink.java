package events;

/** A process step as the tracer reports it: its id and the step that follows. */
public final class StepLink {

    public final int stepId;
    public final String nextStep;

    public StepLink(int stepId, String nextStep) {
        this.stepId = stepId;
        this.nextStep = nextStep;
    }
}
