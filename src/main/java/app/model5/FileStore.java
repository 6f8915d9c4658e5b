package app.model5;

import app.policy.Policy;

/** Value types of the scheduled file store: job schedules and upload requests. */
public final class FileStore {

    private FileStore() {
    }

    public abstract static class Schedule {

        public abstract int getId();

        public abstract String getTag();

        public abstract int getRetryCount();

        public abstract long getStartTime();

        public abstract long getEndTime();

        public abstract boolean isEnabled();

        public abstract int getAttempts();

        public abstract String getSource();

        public abstract String getTarget();
    }

    public abstract static class Request {

        public abstract String getName();

        public abstract int getPriority();

        public abstract Policy getPolicy();

        public abstract String getDestination();

        public abstract String getUrl();

        public abstract String getPath();
    }
}
