package net.alletro;

import static util.CollectionUtils.isMapNullOrEmpty;
import static util.CollectionUtils.isNullOrEmpty;

import android.text.TextUtils;

import app.config4.Config;
import app.config4.ConfigConsumer;
import app.config4.RemoteConfiguration;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import telemetry.FilterConfig;
import telemetry.SortableKey;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Capturing config: masking rules and filtering rules
 * read from the "rawCapture" configuration section
 */
public final class CaptureConfigurator implements ConfigConsumer {

    /**
     * Status codes used by a rule that lists none: 400 to 417 and 500 to 505.
     */
    public static final List DEFAULT_STATUS_CODES = Arrays.asList(
            400, 401, 402, 403, 404, 405, 406, 407, 408, 409,
            410, 411, 412, 413, 414, 415, 416, 417,
            500, 501, 502, 503, 504, 505);

    /**
     * Maps masking action names to codes. An unknown or missing actionType maps to 0.
     */
    public static final HashMap ACTION_TYPE_CODES = new HashMap();

    public static final Logger2 log = LoggerProvider.getLogger(CaptureConfigurator.class);
    /**
     * URLs containing this text are never captured, whatever the rules say.
     */
    public static final Pattern THICK_CLIENT_PATTERN = Pattern.compile("thickclient");

    static {
        ACTION_TYPE_CODES.put("dropPayload", 1);
        ACTION_TYPE_CODES.put("maskField", 2);
    }

    public final ArrayList defaultExcludePatterns = new ArrayList();

    // security policy section
    public ArrayList maskingRules = new ArrayList();

    // HTTPS requests capture policy section
    public ArrayList captureRules = new ArrayList();

    public CaptureConfigurator() {
        defaultExcludePatterns.add(0, Pattern.compile("thickclient"));
    }

    /**
     * Matches provided URL string against URL patterns
     * All patterns use RegExp to match: pattern#find method
     *
     * @param urlString URL string to find one of the provider patterns in
     * @param patterns  URL string patterns
     * @return {@code true} if string matches at least one of the provided patterns
     */
    public static boolean matchesAny(final String urlString,
                                     final Collection<Pattern> patterns) {

        // Matching uses find(), so an unanchored pattern matches anywhere in the URL. A pattern
        // that throws is logged and skipped, and an empty collection gives false.
        for (Pattern pattern : patterns) {
            try {
                final Matcher m = pattern.matcher(urlString);
                if (m.find()) {
                    log.log('d', " filter Payload event for matcher=%s", m);
                    return true;
                }
            } catch (Exception e) {
                log.log('e', "failed to matches for url=%s", urlString);
            }
        }
        return false;
    }

    /**
     * @param policy URL filters policy
     * @param url    url to match are applicable
     * @return {@code true} if HTTPS request payload should be collected
     */
    public static boolean shouldCapture(
            final FiltersModel policy, final URL url) {
        // policy must not be null, since it is dereferenced below.
        if (url == null) {
            return false;
        }
        final String urlString = url.toString();
        if (TextUtils.isEmpty(urlString) || THICK_CLIENT_PATTERN.matcher(urlString).find()) {
            log.log('w', " filter out empty OR thickClient url =%s", url);
            return false;
        }
        final String urlHost = url.getHost();
        if (!isNullOrEmpty(policy.hosts)) {
            boolean matchHost = false;
            if (urlHost != null) {
                for (String rawHost : policy.hosts) {
                    // Hosts match by substring: an entry "api" accepts any host containing "api".
                    // When a host list is set, a null host never matches.
                    if (urlHost.contains(rawHost)) {
                        matchHost = true;
                        break;
                    }
                }
            }
            if (!matchHost) {
                return false;
            }
        }
        final String rawUrl = url.toString();
        final Collection<Pattern> urlRegexToInclude = policy.urlRegexToInclude;
        boolean isEmptyRegexInclude = isNullOrEmpty(urlRegexToInclude);

        final Collection<Pattern> urlRegexToExclude = policy.urlRegexToExclude;
        boolean isEmptyRegexExclude = isNullOrEmpty(urlRegexToExclude);

        boolean filtered;
        // With no regex lists the URL is captured. With only an include list it is captured on a
        // match. With any exclude list, the exclude list alone decides and the include list is
        // ignored.
        if (isEmptyRegexInclude && isEmptyRegexExclude) {
            filtered = false;
        } else {
            if (!isNullOrEmpty(urlRegexToInclude) && isNullOrEmpty(urlRegexToExclude)) {
                filtered = !matchesAny(rawUrl, urlRegexToInclude);
            } else if (!isNullOrEmpty(urlRegexToExclude)) {
                if (!isNullOrEmpty(urlRegexToInclude) && !isNullOrEmpty(urlRegexToExclude)) {
                    log.log('s', "error rawConfig contains both urlRegexToInclude and urlRegexToExclude applying urlRegexToExclude logic ONLY");
                }
                filtered = matchesAny(rawUrl, urlRegexToExclude);
            } else {
                filtered = false;
            }
        }
        return !filtered;
    }

    public static boolean matchesContentType(FiltersModel filtersModel, List contentTypes) {
        Collection<String> typesToFilter = filtersModel.contentTypes;
        // With no filter, or no known content type, this counts as a match.
        if (isNullOrEmpty(typesToFilter) || isNullOrEmpty(contentTypes)) {
            return true;
        }

        for (Object type : contentTypes) {
            for (String typeToFilter : typesToFilter) {
                // Matching is by substring, so "json" matches "application/json; charset=utf-8".
                // Each entry must be a String.
                if (((String) type).contains(typeToFilter)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static TreeSet parseMaskingActions(final String key, final Config config) {
        TreeSet maskingActions = new TreeSet();
        final Config actions = config.getConfiguration(key);
        if (!actions.isEmpty()) {
            final List maskActions = actions.getList("actions");
            for (Object maskAction : maskActions) {
                Config action = (Config) maskAction;
                // Missing fields default to an empty string.
                String actionType = (String) action.getOrDefault("", "actionType");
                String pattern = (String) action.getOrDefault("", "pattern");
                // pattern.getBytes() uses the platform default charset.
                maskingActions.add(new SortableKey(ACTION_TYPE_CODES.containsKey(actionType)
                        ? ((Integer) ACTION_TYPE_CODES.get(actionType)).intValue() : 0, pattern.getBytes()));
            }
        }
        return maskingActions;
    }

    public final ArrayList compilePatterns(String key, Config payloadBlock) {
        Collection<String> rawConfig =
                payloadBlock.getCollection(
                        key, Collections.<String>emptySet());
        ArrayList compiledUrlSet = new ArrayList();
        for (String rawUrl : rawConfig) {
            try {
                // An invalid regex is logged and dropped, and the other patterns still apply.
                compiledUrlSet.add(Pattern.compile(rawUrl));
            } catch (Exception e) {
                log.log('e', "failed to compile regular expression=%s", rawUrl);
            }
        }
        if (compiledUrlSet.isEmpty()) {
            log.log('d', "no urls in key: %s, regular expression filter received", key);
        } else {
            log.log('d', "received new url in key: %s filters =%s", key, defaultExcludePatterns);
        }
        return compiledUrlSet;
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEFAULT_DEPENDENCIES;
    }

    public final void loadMaskingRules(final Config baseConfig) {
        Config rawCapture = baseConfig.getConfiguration("rawCapture");
        List maskingRules = new ArrayList();
        if (!rawCapture.isEmpty()) {
            List maskingBlocks = rawCapture.getList("masking");
            for (Iterator iterator = maskingBlocks.iterator(); iterator.hasNext(); ) {
                Config maskingRule = (Config) iterator.next();
                if (maskingRule.isEmpty()) {
                    continue;
                }
                // A rule whose regex or actions fail is dropped on its own. A null urlRegex fails
                // in Pattern.compile and is dropped the same way.
                String urlWildcard = (String) maskingRule.getTyped("urlRegex");
                try {
                    TreeSet requestActions = parseMaskingActions("request", maskingRule);
                    TreeSet responseActions = parseMaskingActions("response", maskingRule);
                    Pattern pattern = Pattern.compile(urlWildcard);
                    FilterConfig filterConfig = new FilterConfig(pattern, requestActions, responseActions);
                    maskingRules.add(filterConfig);
                } catch (Exception e) {
                    log.log('e', "failed to compile regular expression=%s", new Object[]{urlWildcard, e});
                }
            }
        }
        // Assigned once at the end, so readers see either the old list or the whole new one.
        this.maskingRules = (ArrayList) maskingRules;
    }

    @Override
    public final void applyConfiguration(final Config config) {
        loadMaskingRules(config);
        // Cleared first: if parsing below throws, no capture rules remain in effect.
        this.captureRules = new ArrayList();
        final Config networkRemoteConfig = config.getConfiguration("rawCapture");
        Config payloadBlock = networkRemoteConfig;
        if (!networkRemoteConfig.isEmpty()) {
            Map configMap = networkRemoteConfig.asMap();
            // Top-level hosts, statusCodes, contentType and urlRegex are folded into one extra
            // rule appended to filteringRules, with urlRegex becoming its exclude list. This
            // changes the collection held inside the config map.
            if (configMap.containsKey("filteringRules")) {
                HashMap filteredRule = new HashMap();
                if (configMap.containsKey("hosts")) {
                    filteredRule.put("hosts", configMap.get("hosts"));
                }
                if (configMap.containsKey("statusCodes")) {
                    filteredRule.put("statusCodes", configMap.get("statusCodes"));
                }
                if (configMap.containsKey("contentType")) {
                    filteredRule.put("contentType", configMap.get("contentType"));
                }
                if (configMap.containsKey("urlRegex")) {
                    filteredRule.put("urlRegexToExclude", configMap.get("urlRegex"));
                }
                if (!isMapNullOrEmpty(filteredRule)) {
                    Collection<Map> defaultRules = (Collection<Map>) configMap.get("filteringRules");
                    defaultRules.add(filteredRule);
                    payloadBlock = new RemoteConfiguration(configMap, 0);
                }
            }
        }
        ArrayList modelList = new ArrayList();
        // A cap of 4096 bytes applies when neither the section nor a rule sets maxPayLoadSize. A
        // rule's own value overrides it.
        final int maxPayLoadSizeDefault = (Integer) payloadBlock.getOrDefault(4096, "maxPayLoadSize");
        final Config networkSection = payloadBlock;
        Collection rawConfig = networkSection.getList("filteringRules");
        if (isNullOrEmpty(rawConfig) == false) {
            for (Iterator ruleIterator = rawConfig.iterator(); ruleIterator.hasNext(); ) {
                Config ruleBlock = (Config) ruleIterator.next();
                final int maxPayLoadSize = (Integer) ruleBlock.getOrDefault(maxPayLoadSizeDefault, "maxPayLoadSize");
                final Integer requestedSampleRate = (Integer) ruleBlock.getOrDefault(100, "sampleRate");
                // Values outside 0 to 100 fall back to 100, so 150 and -5 both become 100, while 0
                // is kept.
                final int sampleRate = requestedSampleRate == null || requestedSampleRate < 0 || requestedSampleRate > 100 ? 100 : requestedSampleRate;
                Collection statusCodes = ruleBlock.getCollection("statusCodes", DEFAULT_STATUS_CODES);
                final Collection hosts = ruleBlock.getCollection("hosts", Collections.<String>emptySet());
                final Collection contentTypes = ruleBlock.getCollection("contentType", Collections.<String>emptySet());
                final List captureUrls = compilePatterns("urlRegexToInclude", ruleBlock);
                final List excludeUrls = compilePatterns("urlRegexToExclude", ruleBlock);
                FiltersModel newModel = new FiltersModel(maxPayLoadSize, sampleRate, statusCodes, hosts, contentTypes,
                        captureUrls, excludeUrls);
                modelList.add(newModel);
            }
        } else {
            // Without filteringRules, the top-level fields form a single rule at a sample rate of
            // 100, with its urlRegex list used as excludes.
            Collection statusCodes = networkSection.getCollection("statusCodes", DEFAULT_STATUS_CODES);
            final Collection hosts = networkSection.getCollection("hosts", Collections.<String>emptySet());
            final Collection contentTypes = networkSection.getCollection("contentType", Collections.<String>emptySet());
            final List patterns = compilePatterns("urlRegex", networkSection);
            FiltersModel nr = new FiltersModel(maxPayLoadSizeDefault, 100, statusCodes, hosts, contentTypes,
                    Collections.EMPTY_LIST, patterns);
            modelList.add(nr);
        }
        this.captureRules = modelList;
    }
}
