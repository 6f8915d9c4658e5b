/*
 * Starts a permission request activity from the held activity and reports the launch through
 * callbacks. It also supplies event dispatch helpers that wrap a call permission handler. request
 * fills the request's option map with four decoded keys, chooses the permissions from the given
 * text, builds the intent and starts it for a result. Success is reported as soon as the activity
 * starts, not when its result returns. Any exception becomes the permission error code.
 */
package app.session5

import android.app.Activity
import androidx.biometric.r0_2
import app.callbacks.AdRequester
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import app.error.ErrorCodes
import app.events.dispatch.EventDispatchHelper
import app.permission2.PermissionRequest
import app.provider3.Provider
import app.telecom.CallPermissionHandler
import app.template.StringTable
import app.value.TextValue
import butterknife.`ViewCollections$1`
import java.util.Arrays

class SessionLauncher(private val activityRef: Activity) : AdRequester, Provider<(Boolean) -> Unit> {

    /**
     * Each call builds a new handler and helper bound to the same activity.
     */
    override fun provide(): EventDispatchHelper {
        val act = activityRef

        val handler = CallPermissionHandler(act)

        return EventDispatchHelper(handler)
    }

    override fun request(
        value: TextValue,
        onSuccess: () -> Unit,
        onError: (Int) -> Unit
    ) {
        val act = activityRef
        try {
            val permissionRequest = PermissionRequest(act)
            val permissionOptions = permissionRequest.options

            // Each key is decoded at call time, and a seed test picks the last decode argument.
            // The four values put have differing types.
            val firstSeed = StringTable.seed()
            permissionOptions.put(
                StringTable.decode(
                    2,
                    if (firstSeed * 3 % firstSeed != 0) ConfigurationProcessor.decode(71, 69, "") else ""
                ),
                0
            )

            val secondSeed = ConfigurationProcessor.seed()
            permissionOptions.put(
                ConfigurationProcessor.decode(
                    122,
                    4,
                    if (secondSeed * 3 % secondSeed != 0) CommonUtils.decode(72, 66, "") else ""
                ),
                true
            )

            val thirdSeed = CommonUtils.seed()
            permissionOptions.put(
                CommonUtils.decode(
                    5,
                    89,
                    if (thirdSeed * 5 % thirdSeed != 0) StringTable.decode(121, "") else ""
                ),
                false
            )

            val fourthSeed = ConfigurationProcessor.seed()
            permissionOptions.put(
                ConfigurationProcessor.decode(
                    53,
                    5,
                    if (fourthSeed * 3 % fourthSeed == 0) "" else CommonUtils.decode(30, 7, "")
                ),
                ""
            )

            val text = value.text
            val matchSeed = r0_2.z()
            // Text that matches the decoded string leaves permissions null. Any other text becomes
            // a one-element list.
            if (text == r0_2.A(
                    48,
                    1,
                    if (matchSeed * 3 % matchSeed == 0) "" else `ViewCollections$1`.b(18, 74, "")
                )
            ) {
                permissionRequest.permissions = null
            } else {
                permissionRequest.permissions = Arrays.asList(value.text)
            }

            val intent = permissionRequest.build()
            permissionRequest.activity.startActivityForResult(
                intent,
                permissionRequest.requestCode
            )
            // Runs right after the launch and inside the try, so an exception thrown by onSuccess
            // also triggers onError.
            onSuccess()
        } catch (ex: Exception) {
            onError(ErrorCodes.PERMISSION_ERROR.code)
        }
    }
}
