package g5;

/** A font that an animation composition names (the copy reads none of its fields). */
public final class c_2 {
}
