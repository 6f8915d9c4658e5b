/*
 * Signals an undefined application id by embedding the given id in the message through
 * String.format.
 */
package tasks;

import views.ViewTypeException;

public final class ApplicationNotDefinedException extends ViewTypeException {
    public ApplicationNotDefinedException(String appId) {
        super(String.format("Application id %s not defined", appId));
    }
}
