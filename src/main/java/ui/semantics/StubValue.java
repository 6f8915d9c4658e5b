/*
 * Any call to toString throws a NullPointerException.
 */
package ui.semantics;

public final class StubValue {

    @Override
    public String toString() {

        throw null;
    }
}
