/*
 * Lazily created singleton that picks a V2 or V1 target evaluator from a feature flag and hands it
 * the current enabled flag.
 */
package app.permission2;

public final class TargetEvaluatorManager {
    public static TargetEvaluatorManager instance = null;
    public boolean enabled = true;
    public SessionCallback evaluator;

    public final void startEvaluator(EvaluatorConfig evaluatorConfig) {
        // Without sdkConfig or featureFlags nothing changes, and any earlier evaluator is kept.
        if (evaluatorConfig.sdkConfig != null && evaluatorConfig.sdkConfig.featureFlags != null) {
            boolean useV2 = evaluatorConfig.sdkConfig.featureFlags.targetEvaluatorV2;
            this.evaluator = useV2 ? new V2TargetEvaluator() : new V1TargetEvaluator();
            // enabled is passed on only here, when the evaluator is created.
            this.evaluator.setEnabled(this.enabled);
            Logger2.info("TargetEvaluator " + (useV2 ? "V2" : "V1") + " is running");
        }
    }

    public static TargetEvaluatorManager getInstance() {
        if (instance == null) {
            instance = new TargetEvaluatorManager();
        }
        return instance;
    }
}
