/*
 * Describes which HTTP calls a rule applies to and which attributes HttpRequestParser pulls from
 * their requests and responses. RuleEntry keeps each attribute and path element both as a string
 * and as bytes, so the parser can compare them directly with raw payload bytes.
 */
package analytics.events;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Stack;

public final class UrlRule {
  public final String urlMatcher;
  public final String type;
  public final Collection<RuleEntry> requests;
  public final Collection<RuleEntry> responses;

  public UrlRule(String urlMatcher, String type, ArrayList<RuleEntry> requests, ArrayList<RuleEntry> responses) {
    this.urlMatcher = urlMatcher;
    this.type = type;
    this.requests = requests;
    this.responses = responses;
  }

  @Override
  public String toString() {
    return String.format(Locale.getDefault(), "type=%s, urlMatcher=%s, requests=%s, responses=%s",
      type, urlMatcher, requests, responses);
  }

  public final static class RuleEntry {
    public final String id;
    public final HashSet<String> attributes;
    public final Stack<String> paths;
    public final HashSet<byte[]> attributeBytes;
    public final Stack<byte[]> pathBytes;

    /**
     * getBytes uses the platform default charset. Path order is kept, so the first element of
     * pathBytes is the outermost key, and null paths leave both stacks empty.
     */
    public RuleEntry(String id, Collection<String> attributes, Collection<String> paths) {
      this.id = id;
      this.attributes = new HashSet<>(attributes);

      this.attributeBytes = new HashSet<>(attributes.size());
      for (String attribute : attributes) {
        attributeBytes.add(attribute.getBytes());
      }

      this.paths = new Stack<>();
      this.pathBytes = new Stack<>();
      if (paths != null) {
        for (String path : paths) {
          pathBytes.add(path.getBytes());
        }
        this.paths.addAll(paths);
      }
    }

    @Override
    public String toString() {
      return String.format(Locale.getDefault(), "id=%s, attributes=%s, path=%s",
        id, attributes, paths);
    }
  }
}
