/*
 * Abstract validated model whose subclasses each report an integer count.
 */
package app.permission2;

public abstract class CountedRecord extends ValidatedModel {

    public abstract int count();
}
