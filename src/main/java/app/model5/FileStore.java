package app.model5;

import app.policy.Policy;

/** Value types of the scheduled file store: a task snapshot, its job schedule, upload request and state. */
public abstract class FileStore {

    public abstract Request getRequest();

    public abstract Schedule getSchedule();

    public abstract State getState();

    public abstract static class State {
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
