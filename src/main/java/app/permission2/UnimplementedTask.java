package app.permission2;

/**
 * Both overrides throw, so only construction succeeds.
 */
public final class UnimplementedTask extends AbstractTask{
    public UnimplementedTask(CollectorConfig collectorConfig) {
        super(collectorConfig);
    }

    // always fails with a NullPointerException
    @Override
    public final void process(Object data) {
        throw null;
    }

    // always fails with a NullPointerException
    @Override
    public final CollectorKey createKey() {
        throw null;
    }
}
