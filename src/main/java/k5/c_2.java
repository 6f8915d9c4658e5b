package k5;

/** Marks a holder of the context that the composition's network cache is made from. */
public interface c_2 {
}
