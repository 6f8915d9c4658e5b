/*
 * Turns configuration maps with "id", "attributes" and "path" keys into RuleEntry objects, and
 * holds a synchronized list of UrlRules.
 */
package analytics.events;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class RuleConfigParser {
  public final static Logger2 log = LoggerProvider.getLogger(RuleConfigParser.class);
  public final List<UrlRule> rules = Collections.synchronizedList(new ArrayList<UrlRule>());

  /**
   * Returns null for null or empty input. Otherwise it returns a list that skips, with an error
   * log, any entry lacking attributes, so the list can be empty; a missing path is allowed.
   */
  public static ArrayList<UrlRule.RuleEntry> parseRules(Collection<Map<String, Object>> data) {
    if (data == null || data.isEmpty()) return null;
    ArrayList<UrlRule.RuleEntry> entries = new ArrayList<>(data.size());
    for (Map<String, Object> map : data) {
      String id  = (String) map.get("id");
      Collection<String> attr  = (Collection<String>) map.get("attributes");
      Collection<String> path  = (Collection<String>) map.get("path");
      if (attr == null || attr.isEmpty()) {
        log.logMessage('e', "wrong configuration attributes=%s,paths=%s", attr, path);
      } else {
        entries.add(new UrlRule.RuleEntry(id, attr, path));
      }
    }
    return entries;
  }
}
