package ipc;

import android.os.IInterface;

/** A remote service interface that hands out its binder. */
public interface BinderInterface extends IInterface {
}
