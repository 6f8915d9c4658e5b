package analytics.events;

import android.text.TextUtils;
import android.util.Pair;

import app.config4.Config;
import app.config4.ConfigConsumer;
import app.core.ConfigurationProcessor;
import app.events.EventInfo;
import app.events.EventType;
import app.json.parser.JsonEofException;
import app.json.parser.JsonParser;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.ChunkMatchListener;
import app.masking.PatternMatcher;
import app.polynomial.PayloadEnvelope;
import app.telemetry2.ByteArrayUtils;
import net.alletro.ByteSource;
import net.alletro.CaptureConfigurator;
import net.alletro.HttpCallRecord;
import telemetry.FilterConfig;
import telemetry.SortableKey;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

/**
 * Filters captured HTTP calls on payload events. The first masking rule whose pattern matches the
 * URL applies its includes keys to the request body and its excludes keys to the response body.
 * Configured headers are then stripped from both sides, and the result is wrapped in a
 * PayloadEnvelope bounded by maxPayLoadSize. maskFields either drops a body outright or overwrites
 * matched JSON ranges in place. A streaming JSON parser, whose ChunkMatchListener records those
 * ranges, locates them. applyConfiguration reloads the limit, the header names and the URL rules.
 */
public final class RawCaptureFilter
extends BaseProcessor
implements ConfigConsumer {
    public static final Logger2 logger2 = LoggerProvider.getLogger(RawCaptureFilter.class);
    /**
     * Stays at 4096 until a configuration supplies a value.
     */
    public int maxPayLoadSize = 4096;
    /**
     * Empty until configured; names are tested with contains.
     */
    public Collection<String> headersToExclude = Collections.emptySet();
    /**
     * Its maskingRules are scanned in order by handle, and the first match wins.
     */
    public final CaptureConfigurator urlFilters = new CaptureConfigurator();

    /**
     * Returns src itself on every path except the drop path. Masking writes directly into
     * src.payload, so the caller's byte array is changed. An empty key collection leaves src
     * untouched.
     */
    public static ByteSource maskFields(ByteSource src, Collection keys) {
        if (!keys.isEmpty()) {
            Collection filteredAny;
            if (keys.isEmpty()) {
                filteredAny = ConfigurationProcessor.emptyCollectionLike(keys);
            } else {
                filteredAny = ConfigurationProcessor.newEmptyLike(keys);
                for (Object key : keys) {
                    if (key != null && ((SortableKey) key).sequence == 1) {
                        filteredAny.add(key);
                    }
                }
            }
            // a key of sequence 1 drops the whole body
            if (!filteredAny.isEmpty()) {
                // The dropped body keeps the headers, the limit flag and the status, with a null
                // payload and a length of 0.
                return new ByteSource(src.headers, null, 0L, src.limitReached, src.status);
            }
            Collection filteredMasked;
            if (keys.isEmpty()) {
                filteredMasked = ConfigurationProcessor.emptyCollectionLike(keys);
            } else {
                filteredMasked = ConfigurationProcessor.newEmptyLike(keys);
                for (Object key : keys) {
                    if (key != null && ((SortableKey) key).sequence == 2) {
                        filteredMasked.add(key);
                    }
                }
            }
            // Only keys of sequence 2 that carry non-null payload bytes take part in masking.
            if (!ConfigurationProcessor.isNullOrEmpty(filteredMasked)) {
                Collection payloads;
                if (filteredMasked == null) {
                    payloads = null;
                } else if (filteredMasked.isEmpty()) {
                    payloads = ConfigurationProcessor.emptyCollectionLike(filteredMasked);
                } else {
                    payloads = ConfigurationProcessor.newEmptyLike(filteredMasked);
                    for (Object obj : filteredMasked) {
                        if (obj != null) {
                            byte[] payload = null;
                            // A key whose payload cannot be read is skipped silently.
                            try {
                                payload = ((SortableKey) obj).payload;
                            } catch (Exception e) {
                            }
                            if (payload != null) {
                                payloads.add(payload);
                            }
                        }
                    }
                }
                if (!ConfigurationProcessor.isNullOrEmpty(payloads)) {
                    // The matcher's positions list is shared with ChunkMatchListener, which
                    // records match positions into it during parsing.
                    PatternMatcher matcher = new PatternMatcher();
                    ArrayList<Integer> positions = matcher.positions;
                    try {
                        positions.clear();
                        if (ConfigurationProcessor.isNullOrEmpty(payloads) || src == null) {
                            return src;
                        }
                        byte[] data = src.payload;
                        if (data == null) {
                            return src;
                        }
                        // Each pair is a start-inclusive, end-exclusive byte range to overwrite.
                        ArrayList<Pair<Integer, Integer>> toMask = new ArrayList<Pair<Integer, Integer>>();
                        JsonParser parser = new JsonParser();
                        try {
                            ChunkMatchListener handler = new ChunkMatchListener(matcher, src, payloads, toMask);
                            try {
                                // The parser is pointed at the body from offset 0. The finally
                                // block clears it so that an exception does not leave it holding
                                // the body or the listener.
                                parser.listener = handler;
                                parser.cursor = 0;
                                parser.jsonData = data;
                                parser.skipWhitespace();
                                parser.parseValue(0);
                            }
                            finally {
                                parser.jsonData = null;
                                parser.listener = null;
                            }
                        }
                        catch (JsonEofException eof) {
                            // truncated body: mask everything after the last matched field
                            if (!positions.isEmpty()) {
                                // Only the first recorded position is used, and -1 means no match
                                // was recorded.
                                int toCheck = positions.get(0).intValue();
                                if (toCheck != -1) {
                                    int l = ByteArrayUtils.indexOfBytes(data, "".getBytes(), toCheck, data.length);
                                    // Masks only when bytes follow the found index. For example,
                                    // with a length of 100 and l = 59, the range [60, 100) is
                                    // filled.
                                    if (l != -1 && data.length > l + 1) {
                                        toMask.add(new Pair<Integer, Integer>(l + 1, data.length));
                                    }
                                }
                            }
                        }
                        if (toMask.isEmpty()) {
                            return src;
                        }
                        for (Pair<Integer, Integer> pair : toMask) {
                            // Writes ASCII '0' over each range; for example, a range over "1234"
                            // turns it into "0000".
                            Arrays.fill(data, pair.first, pair.second, (byte)48);
                        }
                        return src;
                    }
                    catch (Exception e) {
                        // Any failure is logged, and src is returned as it stands.
                        PatternMatcher.LOG.logThrowable('e', "Error while trying to mask field ", e, new Object[0]);
                    }
                }
            }
        }
        return src;
    }

    /**
     * Edits src.headers in place through the iterator. Null keys are always removed; for example,
     * excluding {"Authorization"} from {Authorization, Content-Type} leaves only Content-Type.
     */
    public final void removeExcludedHeaders(ByteSource src) {
        if (src != null) {
            Map<String, List<String>> headers = src.headers;
            if (headers != null && !headers.isEmpty()) {
                Iterator<String> iter = headers.keySet().iterator();
                while (iter.hasNext()) {
                    String key = iter.next();
                    if (key != null && !this.headersToExclude.contains(key)) continue;
                    iter.remove();
                    logger2.logMessage('d', "Excluded header %s from request", new Object[]{key});
                }
            }
        }
    }

    @Override
    public final int handle(EventInfo event, EventType type) {
        // Non-payload types and third-party payload events pass through with 2.
        if (EventType.PayLoad == type && event.category != app.events5.EventType.thirdPartyEvent) {
            HttpCallRecord raw = event.rawData;
            if (raw != null) {
                ByteSource response = raw.response;
                if (response != null) {
                    String url = raw.url;
                    // A null or empty URL matches no rule, but headers are still stripped and an
                    // envelope is still built.
                    boolean empty = TextUtils.isEmpty(url);
                    Logger2 filterLog = CaptureConfigurator.log;
                    FilterConfig filterConfig = null;
                    if (!empty) {
                        Iterator iterator = this.urlFilters.maskingRules.iterator();
                        while (iterator.hasNext()) {
                            FilterConfig candidate = (FilterConfig) iterator.next();
                            // A rule whose pattern throws is logged, and the next rule is tried.
                            try {
                                Matcher matcher = candidate.pattern.matcher(url);
                                if (matcher != null && matcher.find()) {
                                    filterLog.logMessage('d', "filter Payload event for matcher=%s", matcher);
                                    filterConfig = candidate;
                                    break;
                                }
                            } catch (Exception e) {
                                filterLog.logMessage('e', "failed to matches for url=%s", url);
                            }
                        }
                    } else {
                        filterLog.logMessage('w', "filter out empty url =%s", url);
                    }
                    HttpCallRecord filtered = raw;
                    // A new record is built only when a rule matched; otherwise the original raw
                    // record continues, so its header maps are edited directly.
                    if (filterConfig != null) {
                        ByteSource updatedPayload = RawCaptureFilter.maskFields(raw.request, filterConfig.includes);
                        ByteSource updatedResponse = RawCaptureFilter.maskFields(response, filterConfig.excludes);
                        filtered = new HttpCallRecord(raw.url, raw.method, raw.responseCode, updatedPayload, updatedResponse, raw.duration, raw.startTime, raw.clientType);
                    }
                    this.removeExcludedHeaders(filtered.request);
                    this.removeExcludedHeaders(filtered.response);
                    event.payload = new PayloadEnvelope(filtered, this.maxPayLoadSize);
                    return 2;
                }
            }
            // Reached when a payload event has no raw data or no response.
            logger2.logMessage('w', "unexpected state pay load data is null for pay load event", new Object[0]);
            return 1;
        }
        return 2;
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    @Override
    public final void applyConfiguration(Config config) {
        // The size limit and header names come from the rawCapture section; a missing size falls
        // back to 4096.
        Config subConf = config.getConfiguration("rawCapture");
        this.maxPayLoadSize = (Integer) subConf.getOrDefault(4096, "maxPayLoadSize");
        this.headersToExclude = subConf.getCollection("headersToExclude", Collections.emptySet());
        // URL rules are loaded from the full configuration rather than from the section.
        this.urlFilters.loadMaskingRules(config);
    }
}
