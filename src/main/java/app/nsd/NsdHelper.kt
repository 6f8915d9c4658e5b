/*
 * Advertises this app on the local network through Android's network service discovery, one
 * registration per caller-chosen key, and also offers QR code rendering, a device JSON summary and
 * a feature-flag check. registerService builds a service name from the package name and the key,
 * stores a listener in the shared registrations map and hands it to NsdManager. The listener's
 * callbacks route back through unregisterNsd to unregisterService when a registration should be
 * dropped. Each entry point first consults ExceptionTracker, and throwables are reported and
 * turned into a default result instead of propagating.
 */
package app.nsd

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.Color
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import androidx.biometric.r0_2
import app.lazy.BarcodeFormat
import app.lazy.EncodeHint
import app.lazy.WriterException
import app.net2.ErrorReporter
import app.net2.FeatureFlag
import app.net2.FeatureManager
import app.controls.AppContext
import app.tracking2.ExceptionTracker
import java.util.EnumMap
import java.util.HashMap
import org.json.JSONObject
import unnamed.MessageUtils
import unnamed.StringDecoder

class NsdHelper {
    /**
     * Stops advertising the service stored under key; an unknown key does nothing. The map entry
     * is removed even when NsdManager rejects the listener, so a later registerService for the
     * same key builds a fresh registration instead of returning true early.
     */
    @TargetApi(16)
    fun unregisterService(key: String) {
        if (ExceptionTracker.isTracked(this)) return
        try {
            val listener = registrations[key] ?: return
            val manager = AppContext.getApplicationContext().getSystemService(
                StringDecoder.decode(4, "")
            ) as NsdManager
            // NsdManager throws IllegalArgumentException for a listener it does not hold, such as
            // one whose registration failed; catching it here lets the map cleanup below still
            // run.
            try {
                manager.unregisterService(listener)
            } catch (e: IllegalArgumentException) {
                val cache = ErrorReporter
                val reporter = ErrorReporter
                val context = AppContext
            }
            registrations.remove(key)
        } catch (t: Throwable) {
            ExceptionTracker.reportException(this, t)
        }
    }

    /**
     * Returns true once registration has been requested, not when it completes; the outcome
     * arrives later on ServiceRegistrationListener. A key already in the map returns true without
     * registering again, so repeated calls have no effect until unregisterService removes the
     * entry.
     */
    @TargetApi(16)
    fun registerService(key: String): Boolean {
        if (ExceptionTracker.isTracked(this)) return false
        return try {
            if (registrations.containsKey(key)) return true
            // Dots in the package name become '|', so a package a.b.c yields a|b|c; appending '_'
            // and the key gives each key its own service name.
            val encodedPkg = AppContext.getPackageName().replace('.', '|')
            val name = MessageUtils.decode(5, "") + encodedPkg
            val fullName = MessageUtils.decode(5, "") + name + '_' + key
            val info = NsdServiceInfo().apply {
                serviceType = MessageUtils.decode(5, "")
                serviceName = fullName
                port = 80
            }
            val manager = AppContext.getApplicationContext().getSystemService(
                MessageUtils.decode(3, "")
            ) as NsdManager
            val listener = ServiceRegistrationListener(fullName, key)
            // The listener is stored before registerService is called, so a callback arriving
            // right away can already find and remove the entry through unregisterNsd.
            registrations[key] = listener
            // The 1 is NsdManager.PROTOCOL_DNS_SD.
            manager.registerService(info, 1, listener)
            true
        } catch (t: Throwable) {
            ExceptionTracker.reportException(this, t)
            false
        }
    }

    /**
     * Tracks one registration and drops it when the service cannot be advertised under the name it
     * asked for. The system may rename a service to settle a name clash; onServiceRegistered then
     * sees a different serviceName and unregisters the key.
     */
    class ServiceRegistrationListener(
        private val name: String,
        private val key: String
    ) : NsdManager.RegistrationListener {
        override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
            if (name != serviceInfo.serviceName) NsdHelper.unregisterNsd(key)
        }

        override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            NsdHelper.unregisterNsd(key)
        }

        /**
         * No handling is needed here because unregisterService has already removed the map entry
         * by the time this runs.
         */
        override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {
        }

        override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
        }
    }

    companion object {
        /**
         * Shared instance that unregisterNsd delegates to; registrations lives in the companion,
         * so every NsdHelper object sees the same key-to-listener map.
         */
        @JvmField
        val instance = NsdHelper()
        @JvmField
        val registrations = HashMap<String, NsdManager.RegistrationListener>()

        @JvmStatic
        fun unregisterNsd(key: String) {
            if (ExceptionTracker.isTracked(NsdHelper::class.java)) return
            try {
                instance.unregisterService(key)
            } catch (t: Throwable) {
                ExceptionTracker.reportException(NsdHelper::class.java, t)
            }
        }

        /**
         * Renders content as a 200 by 200 QR code with a margin of 2, one black or white pixel per
         * matrix cell. Returns null when the encoder raises WriterException, which is not
         * reported, or on any other throwable, which is reported.
         */
        @JvmStatic
        fun createQrCode(content: String): Bitmap? {
            if (ExceptionTracker.isTracked(NsdHelper::class.java)) return null
            return try {
                val hints = EnumMap<EncodeHint, Any>(EncodeHint::class.java).apply {
                    put(EncodeHint.MARGIN, 2)
                }
                try {
                    val matrix = app.lazy.QrCodeWriter().encode(
                        content,
                        BarcodeFormat.QR_CODE,
                        200,
                        200,
                        hints
                    )
                    // Here width holds the matrix height (rows) and size its width (columns);
                    // pixels is row-major, so cell column 5, row 3 of a 200-column matrix lands at
                    // index 3*200+5 = 605.
                    var width = matrix.height
                    val size = matrix.width
                    val pixels = IntArray(width * size)
                    var row = 0
                    while (row < width) {
                        val rowOffset = row * size
                        var col = 0
                        while (col < size) {
                            pixels[rowOffset + col] = if (matrix[col, row]) Color.BLACK else Color.WHITE
                            col++
                        }
                        row++
                    }
                    // The bitmap is size wide and width tall with stride size, matching the
                    // row-major layout filled above.
                    Bitmap.createBitmap(size, width, Bitmap.Config.ARGB_8888).apply {
                        setPixels(pixels, 0, size, 0, 0, size, width)
                    }
                } catch (e: WriterException) {
                    null
                }
            } catch (t: Throwable) {
                ExceptionTracker.reportException(NsdHelper::class.java, t)
                null
            }
        }

        /**
         * Serializes Build.DEVICE and Build.MODEL into a two-field JSON object string; returns
         * null when tracked or on failure.
         */
        @JvmStatic
        fun getDeviceInfoJson(): String? {
            if (ExceptionTracker.isTracked(NsdHelper::class.java)) return null
            return try {
                JSONObject(
                    hashMapOf<String, String>().apply {
                        put(
                            r0_2.A(23, 3, ""),
                            Build.DEVICE
                        )
                        put(
                            r0_2.A(69, 4, ""),
                            Build.MODEL
                        )
                    }
                ).toString()
            } catch (t: Throwable) {
                ExceptionTracker.reportException(NsdHelper::class.java, t)
                null
            }
        }

        /**
         * True only when a feature config exists for this application id and lists
         * FeatureFlag.NSD; a null config or any throwable yields false.
         */
        @JvmStatic
        fun hasFeature(): Boolean {
            if (ExceptionTracker.isTracked(NsdHelper::class.java)) return false
            return try {
                val response = FeatureManager.getFeatureConfig(AppContext.getApplicationId())
                response != null && response.features.contains(FeatureFlag.NSD)
            } catch (t: Throwable) {
                ExceptionTracker.reportException(NsdHelper::class.java, t)
                false
            }
        }
    }
}
