package j5;

/** A layer of an animation composition. */
public final class e_2 {
    public final String name;

    public e_2(String name) {
        this.name = name;
    }

    /** The layer's line of the composition's description, after the prefix. */
    public String a(String prefix) {
        return prefix + name + "\n";
    }
}
