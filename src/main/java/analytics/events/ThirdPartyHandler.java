/*
 * Attaches structured data to HTTP payload events using configured URL rules. applyConfiguration
 * rebuilds the rule list and the size limits held by the HttpRequestParser. handle then takes a
 * captured call and picks the first rule whose urlMatcher occurs in the call's URL. The extractor
 * registered for the call's HTTP method produces the values stored in a ThirdPartyPayload, and the
 * event is relabelled as a third-party event.
 */
package analytics.events;

import android.text.TextUtils;

import app.config4.Config;
import app.config4.ConfigConsumer;
import app.events.EventInfo;
import app.events.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import net.alletro.HttpCallRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class ThirdPartyHandler extends BaseProcessor implements ConfigConsumer {
    public static final Logger2 logger = LoggerProvider.getLogger(ThirdPartyHandler.class);
    /**
     * Shared between the two methods: applyConfiguration clears and refills rules, and handle
     * reads them, so rule order decides which rule wins.
     */
    public final RuleConfigParser payloadRules = new RuleConfigParser();
    public final HttpRequestParser thirdPartyConfig = new HttpRequestParser();

    @Override
    public final int handle(EventInfo eventInfo, EventType eventType) {
        // Only PayLoad events are inspected, and only when at least one rule exists; every other
        // case falls through to return 2.
        if (EventType.PayLoad == eventType) {
            RuleConfigParser ruleConfigParser = this.payloadRules;
            if (!ruleConfigParser.rules.isEmpty()) {
                UrlRule urlRule;
                HttpCallRecord httpCallRecord = eventInfo.rawData;
                // A payload event without a record or response is logged and answered with 1, the
                // only path in this method that does not return 2.
                if (httpCallRecord == null || httpCallRecord.response == null) {
                    logger.logMessage('w', "unexpected state pay load data is null for pay load event");
                    return 1;
                }
                String url = httpCallRecord.url;
                if (TextUtils.isEmpty(url)) {
                    urlRule = null;
                } else {
                    Iterator it = ruleConfigParser.rules.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            urlRule = null;
                            break;
                        }
                        UrlRule candidate = (UrlRule) it.next();
                        if (url.contains(candidate.urlMatcher)) {
                            urlRule = candidate;
                            break;
                        }
                    }
                }
                // An empty URL or no matching rule leaves the event untouched.
                if (urlRule == null) {
                    return 2;
                }
                logger.logMessage('d', "Start explorer data=%s", httpCallRecord);
                // Extractors are keyed by the upper-cased method, so a get record finds the GET
                // extractor. Without an extractor, the event keeps its original payload and
                // category.
                HttpRequestParser.Extractor extractor = (HttpRequestParser.Extractor) this.thirdPartyConfig.extractors.get(httpCallRecord.method.toUpperCase());
                if (extractor != null) {
                    ArrayList extract = extractor.extract(httpCallRecord, urlRule);
                    eventInfo.payload = new ThirdPartyPayload(extract, urlRule.type, urlRule.urlMatcher);
                    eventInfo.category = app.events5.EventType.thirdPartyEvent;
                }
            }
        }
        return 2;
    }

    @Override
    public final HashSet getDependencies() {
        return Config.THIRD_PARTY_KEYS;
    }

    @Override
    public final void applyConfiguration(Config config) {
        Config section = config.getConfiguration("thirdParty");
        HttpRequestParser httpRequestParser = this.thirdPartyConfig;
        // maxValueSize defaults to 256 and maxJsonPathLength to 20 when they are absent from the
        // thirdParty section.
        httpRequestParser.maxValueLength = ((Integer) section.getNumber("maxValueSize", Integer.valueOf(256))).intValue();
        httpRequestParser.maxItems = ((Integer) section.getNumber("maxJsonPathLength", Integer.valueOf(20))).intValue();
        Collection collection = this.payloadRules.rules;
        // Clearing first makes each configuration replace the previous rule set instead of adding
        // to it.
        collection.clear();
        for (Map map : section.getCollection("rules", Collections.<Map>emptySet())) {
            ArrayList requestRules = RuleConfigParser.parseRules((Collection) map.get("req"));
            ArrayList responseRules = RuleConfigParser.parseRules((Collection) map.get("res"));
            String urlMatcher = (String) map.get("urlMatcher");
            String type = (String) map.get("type");
            // A rule needs request or response rules plus a non-empty urlMatcher and type;
            // otherwise it is logged and skipped.
            if ((requestRules == null && responseRules == null) || TextUtils.isEmpty(urlMatcher) || TextUtils.isEmpty(type)) {
                Object[] objArr = new Object[]{requestRules, responseRules};
                RuleConfigParser.log.logMessage('e', "wrong configuration requests=%s, responses=%s", objArr);
            } else {
                collection.add(new UrlRule(urlMatcher, type, requestRules, responseRules));
            }
        }
    }
}
