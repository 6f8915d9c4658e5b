package model;

/** A step of a configuration process, as its message carries it. */
public final class ProcessStep {

    public final String type;
    public final String code;
    public final String next;
    public final boolean processParentFirst;

    public ProcessStep(String type, String code, String next, boolean processParentFirst) {
        this.type = type;
        this.code = code;
        this.next = next;
        this.processParentFirst = processParentFirst;
    }
}
