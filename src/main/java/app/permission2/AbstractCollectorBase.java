/*
 * Empty abstract base type with no fields, constructors or methods.
 */
package app.permission2;

public abstract class AbstractCollectorBase {
}
