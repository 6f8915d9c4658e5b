/*
 * Names five value kinds: string, integer, double, long and boolean.
 */
package app.permission2;

public enum ValueType {
    TypeString,
    TypeInteger,
    TypeDouble,
    TypeLong,
    TypeBoolean;

}
