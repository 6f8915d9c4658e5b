package lifecycle;

/** A registry that can be emptied (ViewRegistry). */
public interface Resettable {
}
