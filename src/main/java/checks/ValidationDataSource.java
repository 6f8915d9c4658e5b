package checks;

/** The local and remote repositories that validation reads. */
public final class ValidationDataSource {

    public final Object localRepository;
    public final Object remoteRepository;

    public ValidationDataSource(Object localRepository, Object remoteRepository) {
        this.localRepository = localRepository;
        this.remoteRepository = remoteRepository;
    }
}
