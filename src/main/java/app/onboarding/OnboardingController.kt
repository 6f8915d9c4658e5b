/*
 * Runs an onboarding flow one step at a time from two parallel queues: SDK section builders and
 * their FlowStep values. The front item of both queues is always taken together. Each advance()
 * either hands the step to the app's own handler through the ColumnSpec instance, or starts an SDK
 * section with the built config and that same instance as its callback target. Once the builder
 * queue is empty, onComplete receives the ResultLog's text. finish() empties the builder queue and
 * ends the SDK onboarding.
 */
package app.onboarding

import android.app.Activity
import app.flow2.FlowStep
import app.flow2.Record
import app.measurement.ResultLog
import app.navigation.OnboardingNavigator
import com.telrofen.welcome_sdk.FlowConfig
import com.telrofen.welcome_sdk.IncodeWelcome

class OnboardingController(
    private val activity: Activity,
    private val settings: Record,
    private val pendingConfigs: MutableList<FlowConfig.Builder>,
    private val pendingSteps: MutableList<FlowStep>,
    private val onComplete: (String) -> Unit,
    private val onResult: (Int) -> Unit,
) : OnboardingNavigator {

    // ── State ─────────────────────────────────────────────────────────────────

    val resultLog = ResultLog()
    private val sectionNavigator = ColumnSpec(activity, settings, this, resultLog, ResultForwarder(this))
    /**
     * Assigned only inside advance(), so getCurrentStep() throws if it is called before the first
     * step has started.
     */
    private lateinit var currentStep: FlowStep

    // ── OnboardingNavigator ──────────────────────────────────────────────────

    override fun getCurrentStep(): FlowStep = currentStep

    override fun finish() {
        pendingConfigs.clear()
        IncodeWelcome.getInstance().finishOnboarding(activity, null)
    }

    override fun advance() {
        // Only the builder queue's size is checked here, so pendingSteps must hold at least as
        // many items or pendingSteps[0] throws.
        if (pendingConfigs.size > 0) {
            val builder = pendingConfigs[0]
            pendingConfigs.removeAt(0)

            currentStep = pendingSteps[0]
            pendingSteps.removeAt(0)

            // Steps whose flag is off run through the app's own handler instead of an SDK section.
            when {
                currentStep == FlowStep.DISPLAY_READING && !settings.extra.useSdkForDisplayReading ->
                    sectionNavigator.stepHandler.startDisplayReading(DisplayReading(sectionNavigator))

                currentStep == FlowStep.CONSENT_LOG && !settings.extra.useSdkForConsentLog ->
                    sectionNavigator.stepHandler.startConsentLog(ConsentLog(sectionNavigator))

                currentStep == FlowStep.DEVICE_INFO && !settings.extra.useSdkForDeviceInfo ->
                    sectionNavigator.stepHandler.startDeviceInfoCollector(DeviceInfoCollector(sectionNavigator))

                else -> IncodeWelcome.getInstance()
                    .startOnboardingSection(activity, builder.build(), sectionNavigator)
            }
        } else {
            onComplete(resultLog.toString())
        }
    }
}
