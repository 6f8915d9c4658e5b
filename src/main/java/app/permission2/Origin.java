/*
 * Names the sources an event can be logged from; SetInterceptTask uses callback.
 */
package app.permission2;

public enum Origin {

    collector,

    api,

    callback,

    feedback,

    internalSdk,

    error,

    appRating
}
