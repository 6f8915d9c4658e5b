package g5;

/** A named marker of an animation composition. */
public final class h_2 {
    public final String a;

    public h_2(String name) {
        this.a = name;
    }
}
