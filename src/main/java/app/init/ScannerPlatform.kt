/*
 * Bundles unrelated platform services behind several interfaces: two microsecond clocks, a
 * fused-location flush call, conversion of ConfigProperty protobufs to NameValue pairs, and
 * session objects built from attribute maps with computed keys. The companion holds a volatile
 * application Context that ensureInitialized or setAppContext must store before getAppContext is
 * read, otherwise getAppContext throws. It also holds scanner attribute-id arrays and keystore and
 * cipher helpers that createCryptoObject combines into a BiometricPrompt.CryptoObject. Two
 * recursive helpers walk ViewNode trees to hide or restore accessibility, notifying any attach
 * listener at each node.
 */
package app.init

import android.content.Context
import android.os.SystemClock
import androidx.appcompat.widget.o_2
import androidx.biometric.BiometricPrompt
import androidx.biometric.r0_2
import butterknife.`ButterKnife$1`
import app.cards.ConfigurationCardsView
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.internal.measurement.hb_2
import com.google.android.gms.internal.measurement.ib_2
import com.google.protobuf.x_2
import com.dorlevan.configuration.infrastructure.messaging.proto.ConfigProperty
import app.config.ui2.ComponentPresenter
import app.config.ui2.ListPage
import config.ConfigListener
import app.convert.Converter
import encoding.Strings2
import java.security.InvalidKeyException
import keystore.KeystoreCipher
import keystore.KeystoreKeys
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import location.fused.BooleanResultCallback
import location.fused.LocationClient
import location.fused.LocationService
import masking.MaskedStrings
import measurement.FlagRegistry
import app.measurement.Supplier
import app.model3.NameValue
import net.dorlevan.smart.R
import app.io.IntReader
import security.KeyAccessException
import security.KeyCreationException
import security.KeyStorageException
import app.session3.NamedSession
import session.SessionConfig
import session.SessionFactory
import session.SessionParser
import strings.EncodedStrings
import strings.EncodedText
import com.google.android.gms.tasks.TaskCompletionSource
import app.config5.TimeProvider
import unnamed.MessageUtils
import app.view.state.AttachListener
import app.view.state.ViewNode

class ScannerPlatform : SessionParser, SessionFactory, ConfigListener, Converter<Any, x_2?>, TimeProvider, RemoteCall<Any, Any>, Supplier<Any> {

    /**
     * Converts elapsed realtime from milliseconds to whole microseconds, so 1500 ms gives
     * 1,500,000; this clock counts from boot, while getEndTime uses wall-clock time, so the two
     * values do not share a base.
     */
    override fun getStartTime(): Long {
        return SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS).inWholeMicroseconds
    }

    /**
     * Both arguments are cast without checks, so any other client or completion type throws
     * ClassCastException; the flush result reaches the caller through the BooleanResultCallback
     * wrapping the completion source.
     */
    override fun accept(client: Any, completion: Any) {
        val gmsClient: BaseGmsClient<*> = client as LocationClient
        val source = completion as TaskCompletionSource<Boolean>
        (gmsClient.service as LocationService).flushLocations(BooleanResultCallback(null, source))
    }

    /**
     * Wall-clock milliseconds times 1000 give microseconds, so 1,000 ms becomes 1,000,000.
     */
    override fun getEndTime(): Long {
        return System.currentTimeMillis() * 1000L
    }

    /**
     * The check runs outside the lock, so once a context is stored later calls skip the lock and
     * leave it unchanged.
     */
    fun ensureInitialized(context: Context) {
        if (appContext == null) {
            synchronized(this) {
                setAppContext(context)
            }
        }
    }

    override fun get(): Any {
        val flags = FlagRegistry.flags
        return (ib_2.b.e() as hb_2).z().toInt()
    }

    /**
     * Casting a null or non-ConfigProperty message throws instead of converting.
     */
    override fun convert(message: x_2?): Any {
        return fromProto(message as ConfigProperty)
    }

    /**
     * A null array fails at the non-null assertion before any parsing.
     */
    override fun parse(bytes: ByteArray?): Any {
        return fromBytes(bytes!!)
    }

    /**
     * The first argument is a map lookup with a computed key, so it is null when that key is
     * absent; the second argument is a computed string independent of the map.
     */
    override fun createConfig(attributes: Map<String, String>): SessionConfig {
        return SessionConfig(
            attributes[Strings2.seed().let { v -> Strings2.decode(74, 5, if (v * 4 % v != 0) MessageUtils.decode(43, "") else "") }],
            Strings2.seed().let { v -> Strings2.decode(73, 5, if (v * 3 % v != 0) `ButterKnife$1`.b(21, "") else "") }
        )
    }

    /**
     * The first lookup yields null for a missing key, but the third uses getValue and throws
     * NoSuchElementException when its computed key is absent.
     */
    override fun createNamed(attributes: Map<String, String>): NamedSession {
        return NamedSession(
            attributes[r0_2.z().let { z -> r0_2.A(26, 1, if (z * 5 % z == 0) "" else EncodedText.decode(92, 28, "")) }],
            r0_2.z().let { z -> r0_2.A(18, 5, if (z * 5 % z == 0) "" else MaskedStrings.decode(98, "")) },
            attributes.getValue(r0_2.z().let { z -> r0_2.A(126, 3, if (z * 2 % z == 0) "" else EncodedText.decode(5, 74, "")) })
        )
    }

    companion object {
        /**
         * Volatile so a context stored by one thread is seen by others reading it without the
         * lock.
         */
        @Volatile
        @JvmField
        var appContext: Context? = null

        /** the shared instance: a clock, and the fused location client's flush call */
        @JvmField
        val clockInstance = ScannerPlatform()

        /**
         * Attribute ids for the scanner's framing rectangle, preview scaling and texture-view
         * options; values read through such an array come back in array order.
         */
        @JvmField
        val framingAttrs = intArrayOf(
            R.attr.zxing_framing_rect_height,
            R.attr.zxing_framing_rect_width,
            R.attr.zxing_preview_scaling_strategy,
            R.attr.zxing_use_texture_view
        )

        @JvmField
        val viewfinderAttrs = intArrayOf(
            R.attr.zxing_possible_result_points,
            R.attr.zxing_result_view,
            R.attr.zxing_viewfinder_laser,
            R.attr.zxing_viewfinder_laser_visibility,
            R.attr.zxing_viewfinder_mask
        )

        @JvmField
        val scannerAttrs = intArrayOf(R.attr.zxing_scanner_layout)

        /**
         * The class has no instance fields, so INSTANCE, DEFAULT, SHARED and clockInstance behave
         * identically.
         */
        @JvmField
        val INSTANCE = ScannerPlatform()

        /**
         * Shared with createCryptoObject, which creates a key here only when no key store is
         * loaded yet.
         */
        @JvmField
        val keyStoreHelper = KeystoreKeys()

        @JvmField
        val cipherHelper = KeystoreCipher()

        @JvmField
        val DEFAULT = ScannerPlatform()

        @JvmField
        val SHARED = ScannerPlatform()

        /**
         * Returns the stored context when present; otherwise it computes the property name for the
         * message and throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun getAppContext(): Context {
            val context = appContext
            if (context != null) {
                return context
            }
            // Fails the same way as reading an unset lateinit property.
            val seed = IntReader.seed()
            val name: String
            if (seed * 4 % seed == 0) {
                val i = o_2.A()
                name = o_2.B(3, 97, if (i * 4 % i != 0) MaskedStrings.decode(78, "") else "")
            } else {
                val i = o_2.A()
                name = IntReader.rotate(1, o_2.B(3, 99, if (i * 3 % i != 0) Strings2.decode(39, 96, "") else ""))
            }
            throw UninitializedPropertyAccessException(
                "lateinit property " + IntReader.decode(3, 26, name) + " has not been initialized"
            )
        }

        @JvmStatic
        fun setAppContext(context: Context) {
            // Overwrites unconditionally, unlike ensureInitialized, which only stores when nothing
            // is set.
            appContext = context
        }

        @JvmStatic
        fun fromProto(proto: ConfigProperty): NameValue {
            return NameValue(proto.name, proto.value)
        }

        @JvmStatic
        fun fromBytes(bytes: ByteArray): NameValue {
            // Malformed bytes make the protobuf parser throw InvalidProtocolBufferException rather
            // than returning a partial entry.
            val configEntry = ConfigProperty.parseFrom(bytes)
            return fromProto(configEntry)
        }

        // Hides the node from accessibility; component pages also hide their descendants.
        @JvmStatic
        fun hideFromAccessibility(node: ViewNode) {
            val view = node.accessibleView
            if (view != null) {
                // Mode 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which hides only this view.
                view.setImportantForAccessibility(2)
            }

            val behavior = node.behavior
            var listener: AttachListener? = null
            val delegate = if (behavior != null) behavior.delegate else null
            if (delegate is AttachListener) {
                listener = delegate
            }
            if (listener != null) {
                listener.onAttached()
            }

            // Ordinary nodes recurse through every child and stop; cards views and list pages skip
            // the walk and instead hide their subtree through their own views.
            if (node !is ConfigurationCardsView && node !is ListPage) {
                for (child in node.children) {
                    hideFromAccessibility(child)
                }
                return
            }

            // Both special node types are treated as ComponentPresenter; mode 4 is
            // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, applied to the inner and outer
            // views.
            val presenter = node as ComponentPresenter
            val inner = presenter.accessibleView
            if (inner != null) {
                inner.setImportantForAccessibility(4)
            }
            presenter.view.setImportantForAccessibility(4)
        }

        // Restores the accessibility mode stored in the node's properties.
        @JvmStatic
        fun applyAccessibility(node: ViewNode, includeChildren: Boolean) {
            // onDetached here pairs with the onAttached call made by hideFromAccessibility.
            val behavior = node.behavior
            var listener: AttachListener? = null
            val delegate = if (behavior != null) behavior.delegate else null
            if (delegate is AttachListener) {
                listener = delegate
            }
            if (listener != null) {
                listener.onDetached()
            }

            val currentBehavior = node.behavior
            if (currentBehavior != null) {
                val properties = currentBehavior.properties
                if (properties != null) {
                    // The stored mode is reapplied only when both behavior and properties exist;
                    // otherwise the view keeps its current mode.
                    val mode = properties.mode
                    val view = node.accessibleView
                    if (view != null) {
                        view.setImportantForAccessibility(mode)
                    }
                }
            }

            // Children are always restored with includeChildren true, so one true call covers the
            // whole subtree.
            if (includeChildren) {
                for (child in node.children) {
                    applyAccessibility(child, true)
                }
            }
        }

        @JvmStatic
        @Throws(KeyAccessException::class, KeyCreationException::class, KeyStorageException::class, InvalidKeyException::class)
        fun createCryptoObject(): BiometricPrompt.CryptoObject {
            val ciphers = cipherHelper
            val keys = keyStoreHelper
            // A key is generated lazily on first use; if createKey leaves keyStore null, the
            // assertion below throws NullPointerException.
            if (keys.keyStore == null) {
                keys.createKey()
            }
            val keyStore = keys.keyStore!!
            // The cipher is initialised with a computed key alias against the loaded store before
            // its cipher is wrapped.
            ciphers.initCipher(
                Strings2.seed().let { v -> Strings2.decode(120, 3, if (v * 3 % v == 0) "" else EncodedStrings.decode(94, 101, "")) },
                keyStore
            )
            return BiometricPrompt.CryptoObject(ciphers.cipher)
        }
    }
}
