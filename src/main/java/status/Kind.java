package status;

/** Whether a checked result holds (SyncRepository.resolveResult answers with the code). */
public enum Kind {
    VALID(0),
    INVALID(1);

    public final int code;

    Kind(int code) {
        this.code = code;
    }
}
