package branchtrace;

/** A condition of a traced branch step. */
public final class ConditionInfo {

    public final String value;
    public final String operation;
    public final String type;
    public final String result;

    public ConditionInfo(String value, String operation, String type, String result) {
        this.value = value;
        this.operation = operation;
        this.type = type;
        this.result = result;
    }
}
