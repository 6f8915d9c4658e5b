package traceitems;

/** A register that a traced step reads or writes, with its value. */
public final class RegisterItem {

    public final String registerId;
    public final String value;

    public RegisterItem(String registerId, String value) {
        this.registerId = registerId;
        this.value = value;
    }
}
