/*
 * Routes session operations to one shared AuthClient held in a mutable field. Connect and
 * disconnect turn any failure from the client into a WrappedException that keeps only the message.
 * Subscribe lets the client's own exceptions pass through unchanged. Initialize refuses to proceed
 * unless the client reports SessionState.READY.
 */
package app.auth2

import android.app.Activity
import android.app.Application
import androidx.appcompat.widget.o_2
import app.error5.ValidationException
import exception.AccessException
import exception.ParseException2
import exception.WrappedException
import app.flags.Flags
import app.flags.SessionState
import org.json.JSONException
import app.threading.ThreadAssertions
import unnamed.MessageUtils

/**
 * SessionFacade — static entry point for session calls.
 *
 * Each call first asserts that it is not running on the main thread
 * (reported as AccessException), lazily creates the shared AuthClient
 * and then delegates to it.
 */
object SessionFacade {

    /**
     * Public mutable field that all calls share, null until ensureManager runs; Java callers see
     * it as a plain static field.
     */
    @JvmField
    var manager: AuthClient? = null

    /**
     * Builds an AuthClient only while the field is null, so later calls reuse the same instance.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun ensureManager() {
        if (manager == null) manager = AuthClient()
    }

    // ------------------------------------------------------------------
    // Top-level session surface (main-thread policy + delegation).
    // ------------------------------------------------------------------

    @JvmStatic
    @Throws(AccessException::class, WrappedException::class, JSONException::class)
    fun connect(value: String) {
        // A ValidationException from the thread check is rethrown as AccessException with the same
        // message.
        try { ThreadAssertions.assertNotOnMainThread() }
        catch (e: ValidationException) { throw AccessException(e.message) }
        ensureManager()
        // Any exception from the client, checked or not, becomes WrappedException, so callers see
        // only that type and the message.
        try { manager!!.connect(value) }
        catch (e: Exception) { throw WrappedException(e.message) }
    }

    @JvmStatic
    @JvmOverloads
    fun initialize(
        key: String,
        value: String,
        application: Application,
        settings: String?,
        flags: Flags,
        activity: Activity?
    ) {
        try { ThreadAssertions.assertNotOnMainThread() }
        catch (e: ValidationException) { throw AccessException(e.message) }
        ensureManager()
        // Any state other than READY stops initialization here with ParseException2, before the
        // client's initialize is called.
        if (manager!!.currentSession() != SessionState.READY) {
            val seed = MessageUtils.seed()
            throw ParseException2(MessageUtils.decode(5, if (seed * 4 % seed == 0) "" else o_2.B(91, 94, "")))
        }
        manager!!.initialize(key, value, application, settings, flags, activity)
    }

    @JvmStatic
    @Throws(AccessException::class, JSONException::class)
    fun subscribe(reference: String) {
        try { ThreadAssertions.assertNotOnMainThread() }
        catch (e: ValidationException) { throw AccessException(e.message) }
        ensureManager()
        // Exceptions from storeToken are not wrapped and reach the caller as thrown.
        manager!!.storeToken(reference)
    }

    @JvmStatic
    @Throws(AccessException::class, WrappedException::class, JSONException::class)
    fun disconnect(value: String) {
        try { ThreadAssertions.assertNotOnMainThread() }
        catch (e: ValidationException) { throw AccessException(e.message) }
        ensureManager()
        // Disconnect hands the value to connectLocal and wraps failures the same way as connect.
        try { manager!!.connectLocal(value) }
        catch (e: Exception) { throw WrappedException(e.message) }
    }
}
