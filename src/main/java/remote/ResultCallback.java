/*
 * The interface RemoteProxy implements, through which a ResultStub is sent to the remote service.
 */
package remote;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void deliverResult(ResultStub stub);
}
