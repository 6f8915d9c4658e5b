/*
 * ServiceProxy subclass wrapping a given IBinder; everything beyond construction is inherited.
 */
package app.collect;

import android.os.IBinder;

import androidx.appcompat.widget.o_2;
import unnamed.MessageUtils;

public final class RemoteProxy extends ServiceProxy {
   public RemoteProxy(IBinder binder) {
      super(binder);
      int seed = o_2.A();
      o_2.B(3, 115, seed * 2 % seed != 0 ? MessageUtils.decode(6, "") : "");
   }
}
