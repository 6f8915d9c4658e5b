/*
 * Per-name counter active only while enabled is true: recordCount creates a name's counter on
 * first use, bumps it, and when the name equals one decoded name calls every registered
 * TraceListener.
 */
package app.graphics;

import app.template.StringTable;
import app.text.Strings2;

import java.util.HashMap;
import java.util.Iterator;

public final class TraceCounter
{
  public final HashMap counters = new HashMap<>();
  public final androidx.collection.c_2 listeners = new androidx.collection.c_2<>();
  public boolean enabled = false;

  public final void recordCount(String name)
  {
    if (!enabled) {
      return;
    }
    n5.e_2 counter = (n5.e_2)counters.get(name);
    if (counter == null)
    {
      counter = new n5.e_2();
      counters.put(name, counter);
    }
    int i = 1 + counter.a;
    counter.a = i;
    // At Integer.MAX_VALUE the count halves to 1073741823, so the next bump cannot wrap to a
    // negative number.
    if (i == 2147483647) {
      counter.a = (i / 2);
    }
    int seed = Strings2.getSeed();
    if (name.equals(Strings2.decodeText(30, 3, seed * 3 % seed == 0 ? "" : StringTable.decode(88, ""))))
    {
      // Listeners run synchronously on the caller's thread, in the collection's iteration order.
      Iterator localIterator = listeners.iterator();
      while (localIterator.hasNext()) {
        ((TraceListener)localIterator.next()).onTrace();
      }
    }
  }

  public interface TraceListener
  {
    void onTrace();
  }
}
