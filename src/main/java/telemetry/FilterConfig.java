/*
 * Holds a Pattern with include and exclude sets of SortableKey. Because the constructor takes
 * TreeSets, both collections keep their TreeSet order.
 */
package telemetry;

import java.util.Collection;
import java.util.TreeSet;
import java.util.regex.Pattern;

public final class FilterConfig {
  public final Pattern pattern;
  public final Collection<SortableKey> includes;
  public final Collection<SortableKey> excludes;

  public FilterConfig(Pattern pattern, TreeSet includes, TreeSet excludes) {
    this.pattern = pattern;
    this.includes = includes;
    this.excludes = excludes;
  }
}
