package com.sardine.ai.mdisdk;

/** Stands in for Sardine's SDK option update (not served): the flow the session is in. */
public final class UpdateOptions {
    public final String flow;

    UpdateOptions(String flow) {
        this.flow = flow;
    }

    public static final class Builder {
        private String flow;

        public Builder setFlow(String flow) {
            this.flow = flow;
            return this;
        }

        public UpdateOptions build() {
            return new UpdateOptions(flow);
        }
    }
}
