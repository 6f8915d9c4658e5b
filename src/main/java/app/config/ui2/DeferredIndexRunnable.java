package app.config.ui2;

/** Forwarder que guarda la posición en el owner y la notifica. */
public final class DeferredIndexRunnable implements Runnable {
    public final IndexCallbacks owner;
    public final int position;

    public DeferredIndexRunnable(IndexCallbacks owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void run() {
        IndexCallbacks os = owner;
        os.selectedIndex = position; os.selectionListener.onSelected(position);
    }
}
