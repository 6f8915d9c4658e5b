/*
 * Immutable session identity (app id, session key, device id, an error-info object, region, locale
 * and user agent) with equals and hashCode over every field. Only appId and sessionKey are
 * required: SessionInfoBuilder.build() checks those two, and equals and hashCode treat the other
 * fields as nullable. errorInfo is final and the constructor sets it to null, so instances never
 * carry error info.
 */
package app.model5;

import butterknife.ViewCollections$1;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import template.StringTable;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

public final class SessionInfo extends ActionResult.Session.Info {
    public final String appId;
    public final String sessionKey;
    public final String deviceId;
    /**
     * Never holds a non-null value; toString prints it as null and hashCode adds 0 for it.
     */
    public final ActionResult.Session.Info.Empty errorInfo;
    public final String region;
    public final String locale;
    public final String userAgent;

    @Override
    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * No null checks here; appId and sessionKey must be non-null because equals and hashCode call
     * methods on them.
     */
    public SessionInfo(String appId, String sessionKey, String deviceId, String region, String locale, String userAgent) {
        this.appId = appId;
        this.sessionKey = sessionKey;
        this.deviceId = deviceId;
        this.errorInfo = null;
        this.region = region;
        this.locale = locale;
        this.userAgent = userAgent;
    }

    @Override
    public String toString() {
        // Each field follows a separator piece from ViewCollections$1.b; StringBuilder.append
        // writes the text null for null fields, and b_2.c appends userAgent and produces the
        // returned string.
        StringBuilder sb = new StringBuilder();
        int seed1 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(4, 77, (seed1 * 3) % seed1 != 0 ? MessageUtils.decode(81, "") : ""));
        sb.append(this.appId);
        int seed2 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(1, 75, (seed2 * 4) % seed2 != 0 ? StringTable.decode(44, "") : ""));
        sb.append(this.sessionKey);
        int seed3 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(5, 2, (seed3 * 4) % seed3 != 0 ? StringTable.decode(109, "") : ""));
        sb.append(this.deviceId);
        int seed4 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(3, 6, (seed4 * 2) % seed4 == 0 ? "" : StringDecoder.decode(125, "")));
        sb.append(this.errorInfo);
        int seed5 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(5, 64, (seed5 * 2) % seed5 != 0 ? StringDecoder.decode(95, "") : ""));
        sb.append(this.region);
        int seed6 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(3, 48, (seed6 * 3) % seed6 == 0 ? "" : Strings2.decode(49, 5, "")));
        sb.append(this.locale);
        int seed7 = ViewCollections$1.a();
        sb.append(ViewCollections$1.b(5, 111, (seed7 * 5) % seed7 != 0 ? Strings2.decode(24, 90, "") : ""));
        return android.support.v4.media.b_2.c(sb, this.userAgent, "");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ActionResult.Session.Info) {
            ActionResult.Session.Info info = (ActionResult.Session.Info) obj;
            // appId and sessionKey are compared directly, and the other fields use null-safe
            // checks in which null equals only null. Reading the other side through its getters
            // lets any Info implementation match.
            if (this.appId.equals(info.getAppId()) && this.sessionKey.equals(info.getSessionKey())
                    && (this.deviceId != null ? this.deviceId.equals(info.getDeviceId()) : info.getDeviceId() == null)
                    && (this.errorInfo != null ? this.errorInfo.equals(info.getErrorInfo()) : info.getErrorInfo() == null)
                    && (this.region != null ? this.region.equals(info.getRegion()) : info.getRegion() == null)
                    && (this.locale != null ? this.locale.equals(info.getLocale()) : info.getLocale() == null)) {
                // userAgent is checked last with the same null rule; any failed condition falls
                // through to return false.
                String ownUserAgent = this.userAgent;
                String otherUserAgent = info.getUserAgent();
                if (ownUserAgent == null) {
                    if (otherUserAgent == null) {
                        return true;
                    }
                } else if (ownUserAgent.equals(otherUserAgent)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes fields in declaration order with multiply-by-1000003-then-xor, and null
        // contributes 0. The last field is xored in without a final multiply, so with userAgent
        // null the hash is just the value accumulated from the first six fields.
        int result = (((this.appId.hashCode() ^ 1000003) * 1000003) ^ this.sessionKey.hashCode()) * 1000003;
        String deviceId = this.deviceId;
        int userAgentHash = 0;
        result = (result ^ (deviceId == null ? 0 : deviceId.hashCode())) * 1000003;
        ActionResult.Session.Info.Empty errorInfo = this.errorInfo;
        result = (result ^ (errorInfo == null ? 0 : errorInfo.hashCode())) * 1000003;
        String region = this.region;
        result = (result ^ (region == null ? 0 : region.hashCode())) * 1000003;
        String locale = this.locale;
        result = (result ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String userAgent = this.userAgent;
        if (userAgent != null) {
            userAgentHash = userAgent.hashCode();
        }
        return userAgentHash ^ result;
    }

    /**
     * Getters return fields unchanged; equals relies on them when this object is the argument.
     */
    @Override
    public String getAppId() {
        return this.appId;
    }

    @Override
    public ActionResult.Session.Info.Empty getErrorInfo() {
        return this.errorInfo;
    }

    @Override
    public String getSessionKey() {
        return this.sessionKey;
    }

    @Override
    public String getRegion() {
        return this.region;
    }

    @Override
    public String getLocale() {
        return this.locale;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

    /**
     * Builder whose fields start null; only appId and sessionKey must be set before build(), and
     * the rest may stay null.
     */
    public static final class SessionInfoBuilder extends ActionResult.Session.Info.Builder {

        public String appId;

        public String sessionKey;

        public String deviceId;

        public String region;

        public String locale;

        public String userAgent;

        public final SessionInfo build() {
            // Collects the result of each failed required-field check; a SessionInfo is returned
            // only if this is still empty after both checks.
            String str = "";
            if (this.appId == null) {
                StringBuilder newBuilder = new StringBuilder("");
                int seed = MessageUtils.getDefaultSeed();
                str = com.telrofen.welcome_sdk.data.a_2.a(4, (seed * 3) % seed == 0 ? "" : MessageUtils.decode(16, ""), newBuilder);
            }
            if (this.sessionKey == null) {
                // Passes along the text from the appId check, so results for both unset fields can
                // accumulate.
                StringBuilder newBuilder = TextUtils2.newBuilder(str);
                int seed = MessageUtils.getDefaultSeed();
                str = com.telrofen.welcome_sdk.data.a_2.a(2, (seed * 2) % seed == 0 ? "" : CommonUtils.transformChars(124, 87, ""), newBuilder);
            }
            if (str.isEmpty()) {
                // deviceId, region, locale and userAgent are passed through even if null.
                return new SessionInfo(this.appId, this.sessionKey, this.deviceId, this.region, this.locale, this.userAgent);
            }
            StringBuilder sb = new StringBuilder();
            int seed2 = MessageUtils.getDefaultSeed();
            // Otherwise the collected text becomes part of an IllegalStateException message built
            // by c_2.d; the builder is unchanged and can be completed and built again.
            throw new IllegalStateException(android.support.v4.media.c_2.d(5, (seed2 * 4) % seed2 == 0 ? "" : StringTable.decode(7, ""), sb, str));
        }

        /**
         * Refuses null with a NullPointerException, so an appId set through here passes build()'s
         * check; returns this for chaining.
         */
        public final SessionInfoBuilder setAppId(String str) {
            if (str != null) {
                this.appId = str;
                return this;
            }
            int seed = ConfigurationProcessor.getSeed();
            throw new NullPointerException(ConfigurationProcessor.decodeText(112, 5, (seed * 3) % seed != 0 ? MessageUtils.decode(90, "") : ""));
        }

        /**
         * Same null rule for sessionKey, the other field build() requires.
         */
        public final SessionInfoBuilder setSessionKey(String str) {
            if (str != null) {
                this.sessionKey = str;
                return this;
            }
            int seed = ViewCollections$1.a();
            throw new NullPointerException(ViewCollections$1.b(6, 115, (seed * 5) % seed == 0 ? "" : Strings2.decode(11, 109, "")));
        }
    }
}
