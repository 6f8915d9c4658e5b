package ui.semantics;

/** A semantics property key whose values are of type T (StateSetter sets a value under it). */
public class AppLogger<T> {
}
