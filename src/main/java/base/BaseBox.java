package base;

/** An ISO media box known by its four-letter type and kept as it is. */
public class BaseBox {
    public final String type;

    public BaseBox(String type) {
        this.type = type;
    }
}
