/*
 * Holds a two-int function given by subclasses; the no-argument constructor always throws, so
 * subclasses must pass one.
 */
package app.ui.layout;

import kotlin.jvm.functions.Function2;

public abstract class IntBinaryOperation {
    public final Function2<Integer, Integer, Integer> operation;

    public IntBinaryOperation(Function2<Integer, Integer, Integer> op) {
        this.operation = op;
    }

    public IntBinaryOperation() {
        throw null;
    }
}
