package sources;

/** The local and remote repositories that the request runner reads. */
public final class RunnerDataSource {
    public final Object localRepository;
    public final Object remoteRepository;

    public RunnerDataSource(Object localRepository, Object remoteRepository) {
        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
    }
}
