/*
 * One object serves three callback interfaces, and each one reads the two captured values
 * differently. apply forwards them with its argument to one of two static calls chosen by kind.
 * onAction treats them as a primary lambda and a fallback lambda. run passes them to a presenter's
 * static call. Every path casts without checks, so the constructor's values must match the
 * interface the object is used through, or a ClassCastException is thrown.
 */
package validation2

import action.ActionListener
import action.ActionListener.ActionType
import android.graphics.Bitmap
import app.func.ActionRunnable
import app.func.ValueFunction
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.`getShowCloseButton$onboard_recogKitFullRelease`
import com.telrofen.welcome_sdk.dlc.CameraFacing
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter
import results.ResultsStatusPair

/* Holds two captured values; [kind] selects the call that [apply] makes. */
class MultiplexHandler : ValueFunction<Any, Any?>, ActionRunnable, ActionListener {
    val kind: Int; val first: Any?; val second: Any?;


    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind;this.first = first;this.second = second
    }


    override fun apply(t: Any?): Any? {
        return when (kind) {
            // Only kind 1 takes this branch; every other value of kind falls through to the else
            // branch.
            1 -> {
                val result = second as IdProcessResult;
                val repository = first as IncodeWelcomeRepository;
                val t = t as `getShowCloseButton$onboard_recogKitFullRelease`;
                IncodeWelcomeRepository.R(repository, result, t)
            }
            else -> {
                // In this branch first must be a CameraFacing, second a String, and the argument a
                // ResultsStatusPair.
                val cameraFacing = first as CameraFacing; val value = second as String; val t = (t as ResultsStatusPair<*, *>);
                CameraFacing.i(cameraFacing, value, t)
            }
        }
    }

    override fun onAction(type: ActionType?) {
        val onPrimary = first as ()-> Unit; val onOther = second as ()-> Unit;
        // Only PRIMARY runs first; any other type, including null, runs second.
        if (type==ActionType.PRIMARY) {
            onPrimary.invoke()

        }else {
            onOther.invoke();
        }
    }

    override fun run() {
        // run ignores kind and expects first to be a presenter and second a Bitmap.
        val presenter = first as BaseValidationPresenter;
        val bitmap = second as Bitmap;
        BaseValidationPresenter.T(presenter, bitmap)
    }

}
