/*
 * Pulls configured attributes out of HTTP call records, picking an Extractor by HTTP method. GET
 * reads the URL query string; POST reads request and response bodies, as JSON through a streaming
 * ParseListener or as form data, chosen by Content-Type. Each result maps attribute names to
 * values cut to maxValueLength, plus "rule_id". The BodyExtractor owns one parser and one callback
 * and resets the callback at each parse, so it must not run two parses at once.
 */
package analytics.events;

import android.text.TextUtils;
import android.util.Pair;

import analytics.events.UrlRule.RuleEntry;
import app.json.parser.JsonParser;
import app.json.parser.JsonType;
import app.json.parser.ParseListener;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.telemetry2.ByteArrayUtils;
import app.telemetry2.UrlUtils;
import net.alletro.HttpCallRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HttpRequestParser {
  public final static Logger2 log = LoggerProvider.getLogger(HttpRequestParser.class);

  public final HashMap<String, Extractor> extractors = new HashMap<>();
  public int maxValueLength = 256;
  /**
   * maxItems sizes the callback's key-range arrays when the constructor builds the BodyExtractor;
   * changing it afterwards doesn't resize them.
   */
  public int maxItems = 20;

  public HttpRequestParser() {
    extractors.put("GET", new QueryExtractor());
    // for POST the request and response bodies are parsed, as JSON or as form data
    extractors.put("POST", new BodyExtractor());
  }

  public interface Extractor {
    ArrayList<Map> extract(HttpCallRecord http, UrlRule rule);
  }

  public final class QueryExtractor implements Extractor {
    @Override
    public ArrayList<Map> extract(HttpCallRecord http, UrlRule rule) {
      String urlString = http.url;
      ArrayList<Map> entries = new ArrayList<>();
      Collection<RuleEntry> rules = rule.requests;
      if (rules == null || rules.isEmpty()) return entries;
      try {
        LinkedHashMap<String, String> map = UrlUtils.parseQuery(urlString);
        if (!map.isEmpty()) {
          for (RuleEntry entry : rules) {
            HashMap<String, Object> params = new HashMap<>();
            for (String attr : entry.attributes) {
              if (map.containsKey(attr)) {
                String value = map.get(attr);
                if (!TextUtils.isEmpty(value)) {
                  if (value.length() > maxValueLength) {
                    value = value.substring(0, maxValueLength);
                  }
                  params.put(attr, value);
                }
              }
            }
            if (!params.isEmpty()) {
              params.put("rule_id", entry.id);
              entries.add(params);
            }
          }
        }
      } catch (Exception e) {
        log.logThrowable('e', "Unexpected error when parse queryString", e);
      }
      return entries;
    }
  }

  public final class BodyExtractor implements Extractor {
    public final ParserCallback callback;
    public final JsonParser parser;

    public BodyExtractor() {
      this.parser = new JsonParser();
      this.callback = new ParserCallback();
    }

    @Override
    public ArrayList<Map> extract(HttpCallRecord http, UrlRule rule) {
      ArrayList<Map> entries = new ArrayList<>();

      Collection<RuleEntry> requests = rule.requests;
      if (requests != null && !requests.isEmpty() && http.request != null && http.request.payload != null) {
        byte[] payload = http.request.payload;
        List<String> contentTypes = (List<String>) http.request.headers.get("Content-Type");
        Collection<Map> maps = null;
        if (containsSubstring("json", contentTypes)) {
          maps = parseBody(payload, requests);
        } else if (containsSubstring("x-www-form-urlencoded", contentTypes)) {
          maps = parseFormBody(HttpRequestParser.this, payload, requests);
        }
        if (maps != null && !maps.isEmpty()) {
          // addAll copies the map references now, which matters because results.values() is a live
          // view that the response-side parseBody clears.
          entries.addAll(maps);
        }
      }

      requests = rule.responses;
      if (requests != null && http.response != null && http.response.payload != null) {
        byte[] payload = http.response.payload;
        List<String> contentTypes = (List<String>) http.response.headers.get("Content-Type");
        Collection<Map> maps = null;
        if (containsSubstring("json", contentTypes)) {
          maps = parseBody(payload, requests);
        } else if (containsSubstring("x-www-form-urlencoded", contentTypes)) {
          maps = parseFormBody(HttpRequestParser.this, payload, requests);
        }
        if (maps != null && !maps.isEmpty()) {
          entries.addAll(maps);
        }
      }
      return entries;
    }

    /**
     * Returns null when parsing throws, which extract treats as no matches; rules is replaced so
     * the callback matches against the list passed in.
     */
    public Collection<Map> parseBody(byte[] payload, Collection<RuleEntry> rules) {
      try {
        callback.rules = rules;
        HashMap<Object, Map> results = callback.results;
        results.clear();
        callback.matchedRules.clear();
        callback.count = 0;
        parser.parse(payload, callback);
        return results.values();
      } catch (Exception e) {
        log.logThrowable('e', "Unexpected error when parse payload", e);
      }
      return null;
    }
  }

  /**
   * startIndexes and lengths act as a stack of the byte ranges of the enclosing keys, with count
   * as its depth. results is keyed by rule.hashCode(), which is identity-based because RuleEntry
   * doesn't override it. matchedRules caches which rules already matched their path at the current
   * level.
   */
  public final class ParserCallback implements ParseListener {
    public final int[] startIndexes;
    public final int[] lengths;
    public int count;
    public Collection<RuleEntry> rules;
    public final HashMap<Object, Map> results;
    public final HashSet<Integer> matchedRules;

    public ParserCallback() {
      startIndexes = new int[maxItems];
      lengths = new int[maxItems];
      count = 0;
      results = new HashMap<>();
      matchedRules = new HashSet<>();
    }

    @Override
    public void onKeyRange(int i, int i1) {
      startIndexes[count] = i;
      lengths[count] = i1;
      count++;
    }

    @Override
    public void onValueType(JsonType type) {
      if (!type.is_scalar) {
        // ignore values inside array or object
        matchedRules.clear();
      }
    }

    @Override
    public void onValueSpan(JsonType type, byte[] content, int keyStart, int keyLength, int valueStart, int valueLength) {
      // leave the key level of this value
      count--;
      if (!type.is_scalar) {
        matchedRules.clear();
        // ignore values inside array or object
        return;
      }
      // After the pop, count is the number of enclosing keys, so only rules whose path has exactly
      // that length apply. In {"user":{"id":5}}, a rule with path ["user"] and attribute "id" sees
      // count 1 at 5, matches "user" at depth 0 and records id as a Long.
      for (RuleEntry rule : rules) {
        if (rule.pathBytes.size() != count) {
          continue;
        }
        // Sibling scalars reuse the earlier path match instead of calling matchPath again; the
        // cache is cleared whenever an object or array starts or ends.
        boolean alreadyMatched = matchedRules.contains(rule.hashCode());
        if (!alreadyMatched) {
          boolean matched = matchPath(rule.pathBytes, count, content, startIndexes, lengths);
          if (!matched) continue;
        }
        matchedRules.add(rule.hashCode());

        // for each byte[], we check if we found them
        Pair<String, String> pair = null;
        // Only the first attribute that indexOfBytes finds within this key's byte range is used,
        // and its value is cut before any conversion.
        for (byte[] bytes : rule.attributeBytes) {
          int index = ByteArrayUtils.indexOfBytes(content, bytes, keyStart, keyStart + keyLength);
          if (index < 0) continue;

          String value = new String(content, valueStart, valueLength);
          if (value.length() > maxValueLength) {
            value = value.substring(0, maxValueLength);
          }
          String key = new String(content, keyStart, keyLength);
          pair = new Pair<>(key, value);
          break;
        }

        if (pair != null) {
          HashMap<Object, Map> results = this.results;
          Map<String, Object> params = results.get(rule.hashCode());

          if (params == null) {
            params = new HashMap<>();
            params.put("rule_id", rule.id);
            results.put(rule.hashCode(), params);
          } else if (!alreadyMatched) {
            results.put(rule.hashCode() + keyStart, params);
            params = new HashMap<>();
            params.put("rule_id", rule.id);
            results.put(rule.hashCode(), params);
          }
          Object value = pair.second;
          try {
            // BOOL becomes Boolean and NUMBER Long; a number such as 1.5 fails Long.parseLong, is
            // logged and stays the string "1.5".
            switch (type) {
              case BOOL:
                value = Boolean.parseBoolean(pair.second);
                break;
              case NUMBER:
                value = Long.parseLong(pair.second);
                break;
              default:
                break;
            }
          } catch (Exception e) {
            JsonType.log.logThrowable('e', "failed parser value=%s, type=%s", e, value, type);
          }
          params.put(pair.first, value);

        }
      }
    }
  }

  // compares the key path collected so far with the path of a rule
  private static boolean matchPath(Collection<byte[]> path, int depth, byte[] content, int[] startIndexes, int[] lengths) {
    if (path == null || path.size() == 0 || content == null || startIndexes.length < depth || lengths.length < depth) {
      ByteArrayUtils.LOG.logMessage('e', "wrong inputs, collection=%s, indexStart=%s, indexLength=%s, content=%s",
        path, startIndexes, lengths, "[masked]");
      return false;
    }
    if (path.size() != depth) {
      return false;
    }
    // Stack iterates in insertion order, so the outermost path key is compared with
    // startIndexes[0]; each level needs equal length and identical bytes.
    Iterator<byte[]> iterator = path.iterator();
    for (int i = 0; i < depth; i++) {
      byte[] expected = iterator.next();
      int start = startIndexes[i];
      if (content.length < start + lengths[i]) {
        ByteArrayUtils.LOG.logMessage('e', "wrong input i=%d, content.length=%d, indexStart=%d, indexLength=%d",
          i, content.length, start, lengths[i]);
        return false;
      }
      if (expected.length != lengths[i]) {
        return false;
      }
      for (int j = 0; j < lengths[i]; j++) {
        if (expected[j] != content[start + j]) {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Ignores rule paths and checks each attribute on its own, keyed by the attribute string. A rule
   * yields a map only if some value is non-empty, and the parser's maxValueLength bounds both
   * extraction and the decoded string.
   */
  public static ArrayList<Map> parseFormBody(HttpRequestParser httpRequestParser, byte[] payload, Collection<RuleEntry> rules) {
    ArrayList<Map> entries = new ArrayList<>();
    if (rules.isEmpty()) return entries;
    if (payload == null || payload.length == 0) return entries;
    try {
      for (RuleEntry rule : rules) {
        // for each byte[], we check if we found them
        Map<String, String> pair = new HashMap<>();
        for (byte[] bytes : rule.attributeBytes) {
          int maxValueLength = httpRequestParser.maxValueLength;
          byte[] valueOf = UrlUtils.extractValue(payload, bytes, maxValueLength);
          if (valueOf.length <= 0) continue;

          String value = new String(valueOf);
          if (value.length() > maxValueLength) {
            value = value.substring(0, maxValueLength);
          }
          String key = new String(bytes);
          pair.put(key, value);
        }
        if (!pair.isEmpty()) {
          pair.put("rule_id", rule.id);
          entries.add(pair);
        }
      }
    } catch (Exception e) {
      log.logThrowable('e', "Unexpected error when parse queryString", e);
    }
    return entries;
  }

  /**
   * A case-sensitive substring test over each header value; null or empty lists and null entries
   * never match.
   */
  public static boolean containsSubstring(String type, List<String> contentTypes) {
    if (contentTypes == null || contentTypes.isEmpty()) return false;
    for (String s : contentTypes) {
      if (s != null && s.contains(type)) {
        return true;
      }
    }
    return false;
  }
}
