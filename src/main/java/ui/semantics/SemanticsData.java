package ui.semantics;

/** The semantics a SemanticsNode holds. */
public class SemanticsData {
}
