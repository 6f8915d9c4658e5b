package com.sardine.ai.mdisdk;

/** Stands in for Sardine's SDK options (not served): the session's ids, kept as given. */
public final class Options {
    public final String clientId;
    public final String parentSessionKey;
    public final String sessionKey;
    public final String userId;
    public final String environment;

    Options(Builder b) {
        clientId = b.clientId;
        parentSessionKey = b.parentSessionKey;
        sessionKey = b.sessionKey;
        userId = b.userId;
        environment = b.environment;
    }

    public static final class Builder {
        String clientId;
        String parentSessionKey;
        String sessionKey;
        String userId;
        String environment;

        public Builder setClientID(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setParentSessionKey(String parentSessionKey) {
            this.parentSessionKey = parentSessionKey;
            return this;
        }

        public Builder setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setEnvironment(String environment) {
            this.environment = environment;
            return this;
        }

        public Options build() {
            return new Options(this);
        }
    }
}
