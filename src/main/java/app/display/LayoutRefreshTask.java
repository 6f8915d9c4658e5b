/*
 * Runnable that asks its controller to lay out the element's parent again; repositionPanel posts
 * it to the UI thread.
 */
package app.display;

public final class LayoutRefreshTask implements Runnable {

    public final KeyboardScrollController owner;

    public LayoutRefreshTask(KeyboardScrollController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.requestViewParent();
    }
}
