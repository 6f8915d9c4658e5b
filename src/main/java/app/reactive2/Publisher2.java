/*
 * Generic interface for item sources that declares no methods.
 */
package app.reactive2;

public interface Publisher2<T> {}
