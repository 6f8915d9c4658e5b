/*
 * Static helpers: two append decoded text to a StringBuilder and return its contents, one stores
 * decoded text in a provider, one combines a list hash, and two map small codes to fixed names,
 * throwing NullPointerException for any code outside their range.
 */
package app.graphics;

import app.template.StringTable;

import butterknife.ButterKnife$1;

import java.util.List;

import org.conscrypt.OpenSSLProvider;

import unnamed.StringDecoder;

public final class DisplayStrings {
    /**
     * Puts the decoded text under key into the provider, then returns the int from
     * ButterKnife$1.a().
     */
    public static int storeValue(int length, String input, OpenSSLProvider provider, String key) {
        provider.put(key, ButterKnife$1.b(length, input));
        return ButterKnife$1.a();
    }

    /**
     * Int arithmetic that wraps on overflow; a list hash of 10 with base 3 and multiplier 31 gives
     * 403.
     */
    public static int combineHash(List list, int base, int multiplier) {
        return (list.hashCode() + base) * multiplier;
    }

    public static String appendAndGet(int repeatCount, String baseString, StringBuilder sb) {
        sb.append(StringDecoder.decode(repeatCount, baseString));
        return sb.toString();
    }

    /**
     * The decoded text goes in first and the prefix argument after it, so prefix ends up last.
     */
    public static String appendPair(int length, String base, StringBuilder sb, String prefix) {
        sb.append(StringTable.decode(length, base));
        sb.append(prefix);
        return sb.toString();
    }

    /**
     * Codes 1 to 5 only; 0 or any other value throws NullPointerException instead of giving a
     * default.
     */
    public static String networkTypeName(int type) {
        if (type == 1) return "Unknown";
        if (type == 2) return "NotConnected";
        if (type == 3) return "Wifi";
        if (type == 4) return "Mobile";
        if (type == 5) return "Ethernet";
        throw new NullPointerException();
    }

    /**
     * Codes 1 to 7 in this fixed order; any other value throws NullPointerException.
     */
    public static String formEventName(int type) {
        if (type == 1) return "formOpened";
        if (type == 2) return "invitationOpened";
        if (type == 3) return "interceptDisabled";
        if (type == 4) return "formStatusNotAvailable";
        if (type == 5) return "inviteDataMissing";
        if (type == 6) return "formInBackground";
        if (type == 7) return "thankYouPromptOpened";
        throw new NullPointerException();
    }
}
