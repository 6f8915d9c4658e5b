/*
 * Holds one agent's identity and settings (account, version, process, environment, device,
 * instance, two flags, JSON user properties) plus a map of string tokens, and carries them across
 * Android process boundaries as a Parcelable. writeToParcel and CREATOR share one fixed field
 * order, so a field added to one must be added to the other at the same position. Apart from
 * environment, deviceId and the tokens map, every field is final. Tokens take part in equals and
 * hashCode.
 */
package app.agent2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import agentinfo.AgentInfo;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class AgentMetadata implements AgentInfo, Parcelable {

    public static final Logger2 log = LoggerProvider.getLogger(AgentInfo.class);

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel writes them. The
     * constructor takes its arguments in a different order, so user properties are read third but
     * passed last.
     */
    public static final Creator<AgentMetadata> CREATOR = new Creator<AgentMetadata>() {
        @Override
        public AgentMetadata createFromParcel(Parcel source) {
            String accountConfig = source.readString();
            String version = source.readString();
            JSONObject userProperties;
            // Text that fails to parse as JSON is logged and replaced by an empty object, so bad
            // user properties do not abort unmarshalling.
            try {
                userProperties = new JSONObject(source.readString());
            } catch (JSONException e) {
                log.logThrowable('e', "can't read user properties", e);
                userProperties = new JSONObject();
            }
            String processId = source.readString();
            boolean enabled = source.readByte() != 0;
            String environment = source.readString();
            String deviceId = source.readString();
            String instanceId = source.readString();
            boolean debug = source.readByte() != 0;

            AgentMetadata metadata = new AgentMetadata(accountConfig, version, processId, enabled, environment, deviceId,
                    instanceId, debug, userProperties);

            // Tokens come last as a Bundle of strings. A value that is not a String comes back
            // from getString as null, which the ConcurrentHashMap rejects inside addTokens, where
            // the error is logged.
            Bundle bundle = source.readBundle(getClass().getClassLoader());
            if (bundle != null) {
                HashMap<String, String> map = new HashMap<>();
                for (String key : bundle.keySet()) {
                    map.put(key, bundle.getString(key));
                }
                metadata.addTokens(map);
            }

            return metadata;
        }

        @Override
        public AgentMetadata[] newArray(int size) {
            return new AgentMetadata[size];
        }
    };

    public final String accountName;
    public final JSONObject customAttributes;
    public final String processId;
    public final String version;
    public final boolean enabled;
    public final String instanceId;
    public final boolean debug;
    /**
     * Thread-safe token store; ConcurrentHashMap accepts no null key or value.
     */
    public ConcurrentHashMap<String, String> tokens = new ConcurrentHashMap<>();
    public String environment;
    public String deviceId;

    public AgentMetadata(String accountName, String version, String processId, boolean enabled,
                  String environment, String deviceId, String instanceId, boolean debug, JSONObject userProperties) {
        this.accountName = accountName;
        // A host that gives no user properties gets an empty object, as CREATOR gives for unreadable ones.
        this.customAttributes = userProperties != null ? userProperties : new JSONObject();
        this.processId = processId;
        this.enabled = enabled;
        this.version = version;
        this.environment = environment;
        this.deviceId = deviceId;
        this.instanceId = instanceId;
        this.debug = debug;
    }

    @Override
    public String getInstanceId() {
        return instanceId;
    }

    @Override
    public String getAccountName() {
        return accountName;
    }

    /**
     * Merges the given entries into the existing tokens, overwriting equal keys. A null map, key
     * or value throws inside putAll; the exception is logged and not rethrown, and entries put
     * before the failing one stay.
     */
    public synchronized void addTokens(HashMap<String, String> tokens) {
        try {
            this.tokens.putAll(tokens);
        } catch (Exception e) {
            log.logThrowable('e', "Exception while appending tokens to agent metadata", e);
        }
    }

    @Override
    public JSONObject getCustomAttributes() {
        return customAttributes;
    }

    @Override
    public String getProcessId() {
        return processId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getDeviceId() {
        return deviceId;
    }

    /**
     * User properties are compared by their serialized JSON text, so two objects with the same
     * content match only when they serialize to identical text. accountName, environment and
     * version are dereferenced without null checks and must be non-null on this side.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final AgentMetadata metadata = (AgentMetadata) o;

        if (enabled != metadata.enabled) return false;
        if (debug != metadata.debug) return false;
        if (!accountName.equals(metadata.accountName)) return false;
        if (processId != null ? !processId.equals(metadata.processId) : metadata.processId != null) return false;
        if (!environment.equals(metadata.environment)) return false;
        if (deviceId != null ? !deviceId.equals(metadata.deviceId) : metadata.deviceId != null) return false;
        if (customAttributes != null ? !customAttributes.toString().equals(metadata.customAttributes.toString()) :metadata.customAttributes != null)
            return false;
        if (!version.equals(metadata.version)) return false;
        if (tokens != null ? !tokens.equals(metadata.tokens) : metadata.tokens != null) return false;
        return (instanceId != null ? instanceId.equals(metadata.instanceId) : metadata.instanceId == null);

    }

    @Override
    public ConcurrentHashMap getTokens() {
        return tokens;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public String getVersion() {
        return version;
    }

    /**
     * Combines every field compared in equals except customAttributes, so equal objects still hash
     * alike. Because tokens are included, the hash changes whenever addTokens adds an entry, so an
     * instance should not gain tokens while it is a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        int result = accountName.hashCode();
        result = 31 * result + (processId != null ? processId.hashCode() : 0);
        result = 31 * result + (enabled ? 1 : 0);
        result = 31 * result + (debug ? 1 : 0);
        result = 31 * result + environment.hashCode();
        result = 31 * result + (deviceId != null ? deviceId.hashCode() : 0);
        result = 31 * result + version.hashCode();
        result = 31 * result + (tokens != null ? tokens.hashCode() : 0);
        result = 31 * result + (instanceId != null ? instanceId.hashCode() : 0);
        return result;
    }

    @Override
    public String getEnvironment() {
        return environment;
    }

    @Override
    public boolean isDebug() {
        return debug;
    }

    /**
     * User properties are written as JSON text, relying on the constructor's guarantee that
     * customAttributes is non-null. The token Bundle is built by iterating the current entries, so
     * tokens added at the same time may or may not be included.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountName);
        dest.writeString(version);
        dest.writeString(customAttributes.toString());
        dest.writeString(processId);
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(environment);
        dest.writeString(deviceId);
        dest.writeString(instanceId);
        dest.writeByte((byte) (debug ? 1 : 0));

        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : tokens.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        dest.writeBundle(bundle);
    }
}
