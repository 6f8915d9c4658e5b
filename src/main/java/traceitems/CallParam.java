package traceitems;

/** A parameter of a traced function call. */
public final class CallParam {

    public final String order;
    public final String value;

    public CallParam(String order, String value) {
        this.order = order;
        this.value = value;
    }
}
