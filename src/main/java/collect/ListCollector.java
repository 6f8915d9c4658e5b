/*
 * Consumer that appends every accepted item to the list passed in at construction, which stays
 * reachable through the public field.
 */
package collect;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public final class ListCollector<T> implements Consumer<T> {

  public final List<T> list;

  public ListCollector(ArrayList<T> arrayList) {
    this.list = arrayList;
  }

  @Override
  public final void accept(T obj) {
    this.list.add(obj);
  }
}
