/*
 * Single method for releasing what an implementing object holds.
 */
package app.view.state;

public interface Disposable {
    void dispose();
}
