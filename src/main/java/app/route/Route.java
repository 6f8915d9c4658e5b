package app.route;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.telrofen.welcome_sdk.f1_2;

import app.core.ConfigurationProcessor;
import core.WordFrequencyList;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.template.StringTable;
import unnamed.MessageUtils;

/**
 * Path of string segments, matched position by position against requested segments.
 */
public class Route {

    /**
     * Route made of a single predefined segment.
     */
    public static final Route EMPTY;

    static {
        int seed = MessageUtils.getDefaultSeed();
        EMPTY = new Route(MessageUtils.decode(2, seed * 3 % seed != 0 ? ButterKnife$1.b(89, "") : ""));
    }

    public final List<String> segments;

    public RouteListener listener;

    public Route(String... segments) {
        this.segments = Arrays.asList(segments);
    }

    public Route(Route route) {
        segments = new ArrayList<>(route.segments);
        listener = route.listener;
    }

    public static boolean isWildcard(String segment) {
        int seed = ButterKnife$1.a();
        return ButterKnife$1.b(4, seed * 2 % seed == 0 ? "" : r0_2.A(55, 62, "")).equals(segment);
    }

    public final boolean isTerminal() {
        String last = segments.get(segments.size() - 1);
        int seed = StringTable.seed();
        return last.equals(StringTable.get(4, seed * 5 % seed == 0 ? "" : WordFrequencyList.transform(32, 84, "")));
    }

    public final boolean matchesAt(int start, String id) {
        if (start >= segments.size()) {
            return false;
        }

        boolean isLast = start == segments.size() - 1;
        String segment = segments.get(start);

        int i = ConfigurationProcessor.getSeed();
        if (segment.equals(ConfigurationProcessor.decodeText(67, 5, (i * 4) % i != 0 ? MessageUtils.decode(53, "") : ""))) {
            boolean isDoubleWildcard = !isLast && segments.get(start + 1).equals(id);

            if (isDoubleWildcard) {
                return start == segments.size() - 2
                        || start == segments.size() - 3 && isTerminal();
            }

            if (isLast) {
                return true;
            }

            if (start + 1 >= segments.size() - 1) {
                return segments.get(start + 1).equals(id);
            }

            return false;
        }

        boolean matchesText = segment.equals(id) || segment.equals("");
        return (isLast || (start == segments.size() - 2 && isTerminal()))
                && matchesText;
    }

    public final int matchScore(int index, String requestedSegment) {
        if (isWildcard(requestedSegment)) {
            return 0;
        }

        String segment = segments.get(index);
        int seed = MessageUtils.getDefaultSeed();
        String token = MessageUtils.decode(2, seed * 2 % seed == 0 ? "" : ButterKnife$1.b(3, ""));
        if (!segment.equals(token)) {
            return 1;
        }

        if (index == segments.size() - 1) {
            return 0;
        }

        return segments.get(index + 1).equals(requestedSegment)
                ? 2
                : 0;
    }

    public final boolean isOptionalAt(int index, String requestedSegment) {
        if (isWildcard(requestedSegment)) {
            return true;
        }

        if (index >= segments.size()) {
            return false;
        }

        if (!segments.get(index).equals(requestedSegment)) {
            String segment = segments.get(index);
            int seed = WordFrequencyList.getSeedValue();
            if (!segment.equals(WordFrequencyList.transform(2, 23, (seed) * 3 % seed != 0 ? WordFrequencyList.transform(13, 21, "") : "")) && !segments.get(index).equals("")) {
                return false;
            }
        }

        return true;
    }

    public final boolean matchesFrom(int start, String requestedSegment) {
        int seed = o_2.A();
        if (o_2.B(4, 79, seed * 5 % seed != 0 ? r0_2.A(31, 53, "") : "").equals(requestedSegment)) {
            return true;
        }

        if (start >= segments.size() - 1) {
            String segment = segments.get(start);
            int nextSeed = o_2.A();
            return segment.equals(o_2.B(6, 66, nextSeed * 2 % nextSeed != 0 ? ViewCollections$1.b(78, 37, "") : ""));
        }

        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || this.getClass() != o.getClass()) {
            return false;
        }

        Route route = (Route) o;

        if (!this.segments.equals(route.segments)) {
            return false;
        }

        return this.listener != null
                ? this.listener.equals(route.listener)
                : route.listener == null;
    }

    @Override
    public final int hashCode() {
        int result = this.segments.hashCode();
        result = result * 31 + (this.listener != null ? this.listener.hashCode() : 0);

        return result;
    }

    @Override
	public final String toString() {
        StringBuilder builder = new StringBuilder();
        int seed = ButterKnife$1.a();
        builder.append(ButterKnife$1.b(3, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(67, "")))
                .append(this.segments);
        int nextSeed = ButterKnife$1.a();
        return f1_2.e(builder.append(ButterKnife$1.b(4, nextSeed * 5 % nextSeed == 0 ? "" : r0_2.A(29, 57, ""))),
                this.listener != null, '}');
    }
}
