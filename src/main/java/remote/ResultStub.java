/*
 * A Binder callback that carries the ClientCall whose completion source RemoteStub.onTransact
 * settles.
 */
package remote;

public final class ResultStub extends BaseStub {
    public final ClientCall task;

    public ResultStub(ClientCall task) {
        this.task = task;
    }
}
