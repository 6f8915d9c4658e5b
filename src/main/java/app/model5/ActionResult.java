package app.model5;

/** A session's result values: its details and its info (with the empty error info). */
public final class ActionResult {

    private ActionResult() {
    }

    public static final class Session {

        private Session() {
        }

        public abstract static class Details {

            public abstract int getStatusCode();

            public abstract String getTitle();

            public abstract int getRetryCount();

            public abstract long getTimestamp();

            public abstract long getExpiresAt();

            public abstract boolean isEnabled();

            public abstract int getPriority();

            public abstract String getCategory();

            public abstract String getDescription();

            public abstract static class Builder {
            }
        }

        public abstract static class Info {

            public abstract String getAppId();

            public abstract String getSessionKey();

            public abstract String getDeviceId();

            public abstract Empty getErrorInfo();

            public abstract String getRegion();

            public abstract String getLocale();

            public abstract String getUserAgent();

            public abstract static class Empty {

                public abstract void check();
            }

            public abstract static class Builder {
            }
        }
    }
}
