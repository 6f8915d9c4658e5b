/*
 * Wraps a remote IBinder and hands it back from asBinder. The instance initializer runs before the
 * constructor body on each construction, calling o_2.B and discarding its result.
 */
package ipc;

import android.os.IBinder;
import android.os.IInterface;

import androidx.appcompat.widget.o_2;

import unnamed.StringDecoder;

public final class RemoteBinderProxy implements
  BinderInterface,
  IInterface {

  public final IBinder remote;

  {
    int seed = o_2.A();
    o_2.B(3, 55, seed * 2 % seed == 0 ? "" : StringDecoder.readString(65, ""));
  }

  public RemoteBinderProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
