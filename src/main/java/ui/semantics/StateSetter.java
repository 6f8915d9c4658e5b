/*
 * Sets a value typed by the logger's parameter T.
 */
package ui.semantics;

public interface StateSetter {

    <T> void setState(AppLogger<T> appLogger, T t);
}
