package n5;

/** A count that the animation's trace counter keeps per name. */
public final class e_2 {
    public int a;
}
