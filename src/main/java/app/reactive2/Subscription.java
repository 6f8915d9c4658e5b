/*
 * Handle used to request a number of items or to cancel delivery.
 */
package app.reactive2;

public interface Subscription {
    void request(long count);

    void cancel();
}
