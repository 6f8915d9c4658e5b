package runner;

import sources.RunnerDataSource;

/** Runs the update manager's request tasks over its data source. */
public final class RequestRunner {
    public final RunnerDataSource dataSource;

    public RequestRunner(RunnerDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
