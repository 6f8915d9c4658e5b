/*
 * Pairs an evaluator config with whether it came from cache, which selects InitCallback's feedback
 * branch.
 */
package app.permission2;

public final class InitResult {

    public final boolean fromCache;
    public final EvaluatorConfig config;

    public InitResult(final EvaluatorConfig config, final boolean fromCache) {

        this.config = config;
        this.fromCache = fromCache;
    }
}
