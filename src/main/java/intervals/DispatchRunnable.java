/*
 * Runnable adapter whose run calls dispatch on its worker, passing the immediate flag, which this
 * constructor always sets false.
 */
package intervals;

final public class DispatchRunnable implements Runnable {
    public final Worker2 worker;
    public final boolean immediate;

    public DispatchRunnable(Worker2 worker) {
        this.worker = worker;
        immediate = false;
    }

    @Override
    public final void run() {
        worker.dispatch(immediate);
    }
}
