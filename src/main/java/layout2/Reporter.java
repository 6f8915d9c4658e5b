/*
 * A one-method callback that reports an item by name, details, category and origin strings.
 */
package layout2;

public interface Reporter {
  void report(String name, String details, String category, String origin);
}
