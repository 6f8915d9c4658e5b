package app.model5;

import java.util.AbstractList;

/** The immutable item list that the report values hold. */
public abstract class RuleConstants<E> extends AbstractList<E> {
}
