/*
 * Adapts one context object to several roles, chosen by the constructor used and the method
 * called: reading properties, parsing and checking envelopes, requesting location updates,
 * registering activity modules, and reading a value through a content resolver. Each method casts
 * context to the type it needs, so a method works only when the constructor received a matching
 * object; otherwise ClassCastException is thrown. The Activity constructor also builds the
 * IncodeWelcome SDK from two AppContext settings. resolveStatus checks envelope fields in a fixed
 * order and reports the first one that is missing.
 */
package app.integration

import android.app.Activity
import android.app.PendingIntent
import androidx.appcompat.widget.o_2
import app.activityhelper.ActivityHelper
import app.activityref.ActivityReference
import app.config3.PropertiesWrapper
import app.controls.AppContext
import app.detail.Envelope
import app.detail.EnvelopeHolder
import app.fields.FieldStatus
import properties.loader.PropertyReader
import app.locator.Constants
import app.module.activity.ActivityReferenceModule
import app.module.helper.ActivityHelperModule
import app.module.version.VersionCheckerModule
import app.registryimpl.DefaultServiceRegistry
import app.resolver.ResolverKeys
import app.result5.Option
import com.google.android.gms.tasks.TaskCompletionSource
import app.threading.VersionChecker
import app.validation.ValidationResult
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.clearcut.e_2
import com.google.android.gms.internal.clearcut.j_2
import com.google.android.gms.internal.clearcut.m4_2
import com.google.android.gms.internal.vision.m3_2
import com.telrofen.welcome_sdk.IncodeWelcome
import location.fused.FusedLocationClient
import location.fused.LocationClient
import org.json.JSONException
import java.util.ArrayList

class WelcomeHandler(val context: Any) : j_2, RemoteCall<Any, Any> {

    // Builds the identity SDK with the two values read from the app settings
    constructor(activity: Activity) : this(activity as Any as Any) {
        val urlSetting = o_2.B(6, 112, "")
        AppContext.getInstance()
        val apiUrl = AppContext.getInstance().getString(urlSetting, null)
        val keySetting = o_2.B(2, 94, "")
        AppContext.getInstance()
        val apiKey = AppContext.getInstance().getString(keySetting, null)
        // The built instance is not kept in any field.
        IncodeWelcome.Builder(activity.application, apiUrl, apiKey)
            .disableHookCheck(true).disableRootDetection(true)
            .configureSSLPinning(false).setLoggingEnabled(false).build()
    }

    constructor(versionChecker: VersionChecker) : this(versionChecker as Any as Any)

    constructor(classifier: m3_2) : this(classifier as Any as Any)

    fun loadConfig(input: ArrayList<*>): PropertiesWrapper {
        // The properties text is taken from the list slot at ResolverKeys.PROPERTIES.index; that
        // slot must hold a String, or the cast throws.
        val properties = (context as PropertyReader).readProperties(input.get(ResolverKeys.PROPERTIES.index) as String)
        return PropertiesWrapper(properties)
    }

    @Throws(JSONException::class)
    fun parseResponse(input: ArrayList<*>): Option<EnvelopeHolder> {
        val envelope = m3_2.L(input)
        val wrapper = EnvelopeHolder(envelope)
        val code = resolveStatus(wrapper.envelope)
        if (code != ValidationResult.OK.code) {
            return Option.IntValue(code)
        }
        return Option.ObjectValue(wrapper)
    }

    /**
     * Requests location updates for the PendingIntent held as context, with obj2 as the completion
     * source for the request.
     */
    override fun accept(obj1: Any, obj2: Any) {
        val pendingIntent = context as PendingIntent
        val locationClient = obj1 as LocationClient
        val request = obj2 as TaskCompletionSource<Void>
        val clientKey = FusedLocationClient.API_CLIENT_KEY
        locationClient.requestUpdates(pendingIntent, request)
    }

    /**
     * Registers three modules in order: one for a new VersionChecker, one for a reference to the
     * activity, and one for an ActivityHelper. The registry's services are read again and cast to
     * DefaultServiceRegistry before each registration.
     */
    fun registerModules() {
        val versionChecker = VersionChecker()
        val services = Constants.registry.services
        val versionModule = VersionCheckerModule(versionChecker)
        (services as DefaultServiceRegistry).register(versionModule)
        // This cast happens after the version module is registered, so a context that is not an
        // Activity fails with that module already registered.
        val activity = context as Activity
        val activityReference = ActivityReference(activity)
        val services2 = Constants.registry.services
        val referenceModule = ActivityReferenceModule(activityReference)
        (services2 as DefaultServiceRegistry).register(referenceModule)
        val activityHelper = ActivityHelper(activity)
        val services3 = Constants.registry.services
        val helperModule = ActivityHelperModule(activityHelper)
        (services3 as DefaultServiceRegistry).register(helperModule)
    }

    override fun g(): Any? {
        val source = context as e_2
        // Reads the value for the source's c field through the content resolver of e_2.h.
        return m4_2.a(e_2.h.getContentResolver(), source.c)
    }

    companion object {
        // Returns the code of the first empty field, or the OK code when all are filled
        @JvmStatic
        fun resolveStatus(envelope: Envelope): Int {
            // The info fields title through url are checked first, then the label fields. For
            // example, an envelope with a title but an empty subtitle and an empty author yields
            // EMPTY_SUBTITLE.
            return when {
                envelope.info.title.isEmpty()      -> FieldStatus.EMPTY_TITLE.code
                envelope.info.subtitle.isEmpty()   -> FieldStatus.EMPTY_SUBTITLE.code
                envelope.info.author.isEmpty()     -> FieldStatus.EMPTY_AUTHOR.code
                envelope.info.publisher.isEmpty()  -> FieldStatus.EMPTY_PUBLISHER.code
                envelope.info.language.isEmpty()   -> FieldStatus.EMPTY_LANGUAGE.code
                envelope.info.year.isEmpty()       -> FieldStatus.EMPTY_YEAR.code
                envelope.info.url.isEmpty()        -> FieldStatus.EMPTY_URL.code
                envelope.label.code.isEmpty()      -> FieldStatus.EMPTY_CODE.code
                // Offset and length count as missing only when exactly zero; negative values pass.
                envelope.label.offset == 0         -> FieldStatus.ZERO_OFFSET.code
                envelope.label.length == 0         -> FieldStatus.ZERO_LENGTH.code
                envelope.label.name.isEmpty()      -> FieldStatus.EMPTY_NAME.code
                envelope.label.text.isEmpty()      -> FieldStatus.EMPTY_TEXT.code
                else                               -> ValidationResult.OK.code
            }
        }
    }
}
