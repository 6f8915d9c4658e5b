package app.route;

/** A character of an animation composition's font (the copy reads none of its fields). */
public final class d_2 {
}
