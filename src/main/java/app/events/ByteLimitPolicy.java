package app.events;

import java.util.Iterator;
import java.util.List;

/**
 * Defines a maximum byte size for what we can batch.
 */
public final class ByteLimitPolicy<S extends ByteSized> implements BatchPolicy<S> {

  public final int limit;
  public ByteLimitPolicy(int limit) {
    this.limit = limit;
  }

  @Override
  public int countFitting(List<S> list) {
    if (list == null || list.isEmpty()) {
      return 0;
    }
    // the first element is always counted
    Iterator<S> iterator = list.iterator();
    // The first element is never compared against limit, so a single element larger than limit
    // still yields 1.
    int currentSize = iterator.next().byteSize();
    int count = 1;
    while (iterator.hasNext()) {
      currentSize += iterator.next().byteSize();
      // The running total must stay below limit. With limit 100, sizes 60, 30, 20 give 90 and then
      // 110, so 2; sizes 60, 40 reach exactly 100 and give 1.
      if (currentSize >= limit) {
        return count;
      }
      count++;
    }
    return count;
  }
}
