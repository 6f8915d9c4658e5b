/*
 * Supplies the ApiCall that produces a result of type T.
 */
package app.task2;

import app.stream.ApiCall;

public interface ResultSource<T> {
    ApiCall<T> getResult();
}
