package app.permission2;

import java.util.ArrayList;

/** A targeting rule: the predicates a form's trigger checks. */
public final class RuleEntry {
    public final ArrayList predicates;

    public RuleEntry(ArrayList predicates) {
        this.predicates = predicates;
    }
}
