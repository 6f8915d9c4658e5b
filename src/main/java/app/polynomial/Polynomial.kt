/*
 * Acts as a multi-purpose holder: an integer kind tag plus two untyped fields, owner and data,
 * whose real types are set by whichever constructor ran. Kind 1 is a polynomial: a ModulusField
 * with a coefficient IntArray stored highest degree first, and add, multiply, negate and evaluate
 * reduce coefficients modulo 929. Kind 2 pairs a ProgressController with an OptionReader, and the
 * apply and dispatch methods read options and push them into the controller. Kind 0 pairs a
 * PluginRegistry with FeatureFlags, kind 3 holds an IntentHandler and kind 4 holds a name with a
 * Hashtable cache. Most methods cast owner or data to the types they need, so calling one on an
 * instance built by a different constructor throws ClassCastException.
 */
package app.polynomial

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.v0_2

import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`

import java.util.Hashtable
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import barcode.ModulusField
import cipher.CipherDecoder
import app.animation.ContentMode
import app.animation.ProgressFormat
import flags.FeatureFlags
import intents.IntentHandler
import logging.Logger
import lookup.LookupContext
import lookup.LookupResult
import naming.NameFormatter
import options.OptionReader
import parsing.Numbers
import plugins.Component
import plugins.Plugin
import app.accessibility.ProgressController
import resolver.EntryResolver
import services.Services
import strings.Decoder
import strings.ShiftDecoder
import textcodec.TextDecoder
import unnamed.KeyedDecoder
import unnamed.StringDecoder

class Polynomial {

    /**
     * Set only by the constructors: 0 plugin registry, 1 polynomial, 2 progress options, 3 intent
     * handler, 4 name cache. Only toString reads it, and it renders kind 1 specially.
     */
    @JvmField
    var kind: Int
    /**
     * The primary context object for the instance kind, cast at each use. The data field below
     * holds the secondary object, which is the coefficient array for kind 1.
     */
    @JvmField
    val owner: Any?
    @JvmField
    var data: Any? = null

    /**
     * Chains through the Int constructor, which ignores its argument and passes
     * IntentHandler.DEFAULT, so a no-argument instance is kind 3 with data left null.
     */
    constructor() : this(0)
    constructor(i: Int) : this(IntentHandler.DEFAULT)
    constructor(handler: IntentHandler) {
        kind = 3
        owner = handler
    }
    /**
     * Kind 2: the controller receives settings and the reader supplies them; applyFormat, dispatch
     * and the other apply methods depend on this pairing.
     */
    constructor(controller: ProgressController, view: OptionReader) {
        owner = controller
        data = view
        kind = 2
    }

    /**
     * Kind 0: the registry's plugins map is filled by register, and the flags are consulted by
     * isEnabled.
     */
    constructor(provider: PluginRegistry, store: FeatureFlags) {
        owner = provider
        data = store
        kind = 0
    }
    /**
     * Builds a kind 1 polynomial from coefficients ordered highest degree first. An empty array
     * throws, and leading zeros are stripped so the first element is non-zero unless the value is
     * the zero polynomial. For example, [0, 0, 3, 1] becomes [3, 1], meaning 3x + 1. When nothing
     * is stripped, data refers to the caller's array itself rather than a copy.
     */
    constructor(field: ModulusField, coefficients: IntArray) {
        if (coefficients.isEmpty()) {
            throw IllegalArgumentException()
        }
        owner = field
        var coefficientsLength = coefficients.size
        if (coefficientsLength > 1 && coefficients[0] == 0) {
            // Leading term must be non-zero for anything except the constant polynomial "0"
            var firstNonZero = 1
            while (firstNonZero < coefficientsLength && coefficients[firstNonZero] == 0) {
                firstNonZero++
            }
            // Every coefficient was zero, for example [0, 0, 0], so the single-element form [0] is
            // stored, which is the form isZero checks for.
            if (firstNonZero == coefficientsLength) {
                data = intArrayOf(0)
            } else {
                data = IntArray(coefficientsLength - firstNonZero)
                System.arraycopy(
                    coefficients, firstNonZero, data, 0,
                    (data as IntArray).size
                )
            }
        } else {
            data = coefficients
        }
        kind = 1
    }

    /**
     * Kind 4: the owner is the name, and the empty table is filled lazily by getCachedValue.
     */
    constructor(deviceName: String?) {
        owner = deviceName
        data = Hashtable<String, String>()
        kind = 4
    }

    // Coefficient arithmetic is done modulo 929.
    fun add(other: Polynomial): Polynomial {
        // Both operands must share the same field object, otherwise IllegalArgumentException is
        // thrown. A zero operand short-circuits to the other operand without building a new
        // instance.
        val field = owner
        if ((field as ModulusField) != (other.owner as ModulusField)) {
            val seed = `ButterKnife$1`.a()
            throw IllegalArgumentException(`ButterKnife$1`.b(5,
                if (seed * 5 % seed == 0) "" else KeyedDecoder.decode(46, "")))
        }
        if (isZero()) {
            return other
        }
        if (other.isZero()) {
            return this
        }

        // Arrays are stored highest degree first, so the shorter one lines up with the tail of the
        // longer one. For example, [1, 2, 3] + [5, 928]: lengthDiff is 1, so sumDiff[0] = 1,
        // sumDiff[1] = 7, and sumDiff[2] = (928 + 3) % 929 = 2, giving [1, 7, 2].
        var smallerCoefficients = data as IntArray
        var largerCoefficients = other.data as IntArray
        if (smallerCoefficients.size > largerCoefficients.size) {
            val temp = smallerCoefficients
            smallerCoefficients = largerCoefficients
            largerCoefficients = temp
        }
        val sumDiff = IntArray(largerCoefficients.size)
        val lengthDiff = largerCoefficients.size - smallerCoefficients.size
        // Copy high-order terms only found in higher-degree polynomial's coefficients
        System.arraycopy(largerCoefficients, 0, sumDiff, 0, lengthDiff)

        for (i in lengthDiff until largerCoefficients.size) {
            sumDiff[i] = (smallerCoefficients[i - lengthDiff] + largerCoefficients[i]) % 929
        }

        // Going through the constructor re-normalizes the result when the leading terms cancel to
        // zero.
        val call = Polynomial(field, sumDiff)
        return call
    }

    /**
     * Unavailable plugins are logged as a warning and skipped. Available ones are logged at info
     * with their key id, then put into the registry's ConcurrentHashMap under getKey(), which
     * replaces any plugin already registered with an equal key. Requires a kind 0 instance.
     */
    fun register(plugin: Plugin) {
        if (!plugin.isAvailable()) {
            // The shared Logger is created on first use when none exists yet.
            if (Logger.instance == null) {
                Logger.instance = Logger()
            }
            val logger = Logger.instance
            val builder = v0_2.f(logger)
            val seed = Decoder.seed()
            val message = builder.append(Decoder.decode(6, 91,
                if (seed * 4 % seed != 0) KeyedDecoder.decode(39, "") else ""))
                .append(plugin.getLabel())
            val seed1 = Decoder.seed()
            logger.warn(message.append(Decoder.decode(1, 32,
                if (seed1 * 3 % seed1 != 0) ShiftDecoder.decode(56, 72, "") else "")).toString())
            return
        }
        if (Logger.instance == null) {
            Logger.instance = Logger()
        }
        val logger = Logger.instance
        val builder = v0_2.f(logger)
        val seed = Decoder.seed()
        val message = builder.append(Decoder.decode(5, 13,
            if (seed * 2 % seed != 0) TextDecoder.decode(126, 37, "") else ""))
            .append(plugin.getLabel())
        val seed1 = Decoder.seed()
        logger.info(message.append(Decoder.decode(4, 34,
            if (seed1 * 4 % seed1 == 0) "" else StringDecoder.decode(67, "")))
            .append(plugin.getKey().id).toString())
        val registry = owner as PluginRegistry
        (registry.plugins as ConcurrentHashMap<Any?, Any?>).put(plugin.getKey(), plugin)
    }

    /**
     * Registers in array order, so with duplicate keys the last available plugin wins.
     */
    fun registerAll(plugins: Array<Plugin>) {
        var i = 0
        val len = plugins.size
        while (i < len) {
            val plugin = plugins[i]
            register(plugin)
            i++
        }
    }
    /**
     * Reads one boolean option, and only when it is true hands the same reader to the controller's
     * applyOptions.
     */
    fun dispatch() {
        val view = data as OptionReader
        val seed = Decoder.seed()
        val b = view.getBoolean(Decoder.decode(3, 73,
            if (seed * 5 % seed != 0) ShiftDecoder.decode(52, 17, "") else ""))
        if (b) {
            (owner as ProgressController).applyOptions(data as OptionReader)
        }
    }

    /**
     * Evaluates the polynomial at a using Horner's rule from the highest coefficient down. If
     * multiply returns the product modulo 929, [2, 3, 4] at a = 5 gives 2, then 2·5+3 = 13, then
     * 13·5+4 = 69. The cases a = 0, which returns the constant term, and a = 1, which returns the
     * coefficient sum modulo 929, skip the multiplications.
     */
    fun evaluate(a: Int): Int {
        if (a == 0) {
            // Just return the x^0 coefficient
            return getCoefficient(0)
        }
        val field = owner
        if (a == 1) {
            // Just the sum of the coefficients
            var result = 0
            for (coefficient in data as IntArray) {
                result = (result + coefficient) % 929
            }
            return result
        }
        var result: Int = (data as IntArray)[0]
        val size = (data as IntArray).size
        var i = 1
        while (i < size) {
            result = ((field as ModulusField).multiply(a, result) + (data as IntArray)[i]) % 929
            i++
        }
        return result
    }

    /**
     * Degree counts from the end of the array, so for [3, 1] degree 0 is 1 and degree 1 is 3.
     * Degrees outside 0..getDegree() throw ArrayIndexOutOfBoundsException.
     */
    fun getCoefficient(degree: Int): Int {
        return (data as IntArray)[(data as IntArray).size - 1 - degree]
    }

    fun getDegree(): Int {
        return (data as IntArray).size - 1
    }

    /**
     * Kind 4 cache. On a miss the key is formatted by NameFormatter.format, stored, and then read
     * back. The substring call needs at least three characters, so a shorter key throws
     * StringIndexOutOfBoundsException before anything is cached.
     */
    fun getCachedValue(key: String): String? {
        var value = (data as Hashtable<String, String>)[key]

        if (value == null) {
            Services.nameFormatter()
            key.substring(0, 3)
            Services.nameFormatter()
            val result = NameFormatter.format(key)
            (data as Hashtable<String, String>)[key] = result
            value = (data as Hashtable<String, String>)[key]
        }
        return value
    }
    /**
     * Reads a string option with a fallback, lowercases it with Locale.ROOT so the comparison does
     * not depend on the device locale, and returns true only on an exact match with one fixed
     * value.
     */
    fun isBackward(): Boolean {
        val view = data as OptionReader
        val seed = `ButterKnife$1`.a()
        val key = `ButterKnife$1`.b(3, if (seed * 5 % seed == 0) "" else TextDecoder.decode(55, 15, ""))
        val seed1 = `ButterKnife$1`.a()
        val value = view.getStringOrDefault(key,
            `ButterKnife$1`.b(3, if (seed1 * 5 % seed1 == 0) "" else Decoder.decode(114, 101, "")))
        val format = value.lowercase(Locale.ROOT)
        val seed2 = `ButterKnife$1`.a()
        return format == `ButterKnife$1`.b(4, if (seed2 * 5 % seed2 != 0) r0_2.A(31, 9, "") else "")
    }

    /**
     * A flag entry for the plugin type's name decides the result. A name with no entry is logged
     * at debug and treated as disabled.
     */
    fun isEnabled(plugin: Plugin): Boolean {
        val name = plugin.getType().name
        if ((data as FeatureFlags).contains(name)) {
            return (data as FeatureFlags).isEnabled(name)
        }
        if (Logger.instance == null) {
            Logger.instance = Logger()
        }
        val logger = Logger.instance
        val builder = v0_2.f(logger)
        val seed = o_2.A()
        logger.debug(builder.append(o_2.B(5, 122,
            if (seed * 4 % seed != 0) r0_2.A(72, 51, "") else ""))
            .append(name).append('.').toString())
        return false
    }
    /**
     * Reads one boolean option. applyDeterminate runs only when it is true and applyTimeout only
     * when it is false, so at most one of them takes effect.
     */
    fun isDeterminate(): Boolean {
        val view = data as OptionReader
        val seed = KeyedDecoder.seed()
        val b = view.getBoolean(KeyedDecoder.decode(5,
            if (seed * 4 % seed == 0) "" else o_2.B(5, 76, "")))
        return b
    }

    /**
     * Checks only the first coefficient, which is correct because the constructor strips leading
     * zeros.
     */
    fun isZero(): Boolean {
        return (data as IntArray)[0] == 0
    }

    /**
     * Multiplies every coefficient by degree through the field's multiply, leaving the array
     * length unchanged. A degree of 0 returns the field's zero and a degree of 1 returns this
     * instance.
     */
    fun pow(degree: Int): Polynomial {
        if (degree == 0) {
            return (owner as ModulusField).zero
        }
        if (degree == 1) {
            return this
        }
        val size = (data as IntArray).size
        val product = IntArray(size)
        for (i in 0 until size) {
            product[i] = (owner as ModulusField).multiply((data as IntArray)[i], degree)
        }
        return Polynomial(owner as ModulusField, product)
    }

    /**
     * Schoolbook convolution: a product of sizes m and n has m + n - 1 coefficients, and each pair
     * (i, j) accumulates into index i + j. For example, [1, 1] times [1, 928] gives [1, (928 + 1)
     * % 929, 928] = [1, 0, 928] when multiplying by 1 returns the other factor. Both operands must
     * share the same field object.
     */
    fun multiply(other: Polynomial): Polynomial {
        val field = owner as ModulusField
        if (field != (other.owner as ModulusField)) {
            val seed = TextDecoder.seed()
            throw IllegalArgumentException(TextDecoder.decode(42, 5,
                if (seed * 5 % seed != 0) KeyedDecoder.decode(102, "") else ""))
        }
        if (isZero() || other.isZero()) {
            return field.zero
        }

        val thisCoefficients = data as IntArray
        val regionHeight = thisCoefficients.size
        val regionLength: IntArray = other.data as IntArray

        val offsetRegionStart = regionHeight + regionLength.size - 1
        val product = IntArray(offsetRegionStart)
        for (i in 0 until regionHeight) {
            val aCoeff = thisCoefficients[i]
            for (j in 0 until regionLength.size) {
                product[i + j] = (field.multiply(aCoeff, regionLength[j]) + product[i + j]) % 929
            }
        }
        return Polynomial(field, product)
    }

    /**
     * Multiplies by coefficient·x^degree. Each coefficient is scaled, and degree zeros are
     * appended at the low-order end because arrays run highest degree first. For example, [3, 1]
     * with degree 2 becomes [3c, c, 0, 0]. A negative degree throws, and a zero coefficient
     * returns the field's zero.
     */
    fun multiplyByMonomial(degree: Int, coefficient: Int): Polynomial {
        if (degree < 0) {
            throw IllegalArgumentException()
        }
        if (coefficient == 0) {
            return (owner as ModulusField).zero
        }
        val v = data as IntArray
        val size = v.size
        val product = IntArray(size + degree)
        for (i in 0 until size) {
            product[i] = (owner as ModulusField).multiply((data as IntArray)[i], coefficient)
        }
        return Polynomial(owner as ModulusField, product)
    }

    /**
     * The outer % 929 maps a zero coefficient to 0 rather than 929. For example, 5 becomes 924,
     * since 5 + 924 = 929.
     */
    fun negate(): Polynomial {
        val size = (data as IntArray).size
        val neg = IntArray(size)
        for (i in 0 until size) {
            neg[i] = (929 - (data as IntArray)[i]) % 929
        }
        return Polynomial(owner as ModulusField, neg)
    }
    /**
     * Reads an id from the intent extras, and does nothing more when the id is empty. Otherwise it
     * resolves an entry for the id, uses the entry's value as the label (empty when there is no
     * entry), and writes a built LookupResult back into the extras through
     * IntentHandler.bundleWriter. The bundle cannot be null at that point, because a missing
     * bundle leaves the id empty.
     */
    fun handleIntent(activity: Activity, intent: Intent) {
        val bundle = intent.extras
        var label = ""
        val id: String
        if (bundle != null) {
            val seed = ShiftDecoder.seed()
            val value = bundle.get(ShiftDecoder.decode(114, 3,
                if (seed * 4 % seed != 0) o_2.B(107, 84, "") else ""))
            id = value?.toString() ?: ""
        } else {
            id = ""
        }
        if (id.isNotEmpty()) {
            // The LookupContext is created once on the first non-empty id and reused by later
            // calls on the same instance.
            if ((data as LookupContext?) == null) {
                data = LookupContext(activity)
            }
            val lookup = data as LookupContext?
            if (lookup != null) {
                val entry = EntryResolver.resolve(lookup.context as Context, id)
                val entryLabel: String?
                if (entry != null) {
                    // prepare is called before value is read.
                    entry.prepare()
                    entryLabel = entry.value
                } else {
                    entryLabel = null
                }
                if (entryLabel != null) {
                    label = entryLabel
                }
            }
            val accessor = IntentHandler.bundleWriter
            val seed = CipherDecoder.seed()
            accessor.put(bundle!!,
                CipherDecoder.decode(1, if (seed * 4 % seed != 0) `ViewCollections$1`.b(97, 110, "") else ""),
                LookupResult(label, id).build())
            intent.putExtras(bundle)
        }
    }

    /**
     * Compares case-insensitively: one command starts the controller and another stops it. Any
     * other string, or null, returns false without touching the controller.
     */
    fun handleCommand(command: String?): Boolean {
        var result = true
        val seed = TextDecoder.seed()
        if (command.equals(TextDecoder.decode(15, 4,
                if (seed * 5 % seed != 0) TextDecoder.decode(89, 40, "") else ""), ignoreCase = true)) {
            (owner as ProgressController).start()
        } else {
            val seed1 = TextDecoder.seed()
            if (command.equals(TextDecoder.decode(105, 4,
                    if (seed1 * 2 % seed1 != 0) r0_2.A(14, 123, "") else ""), ignoreCase = true)) {
                (owner as ProgressController).stop()
            } else {
                return false
            }
        }
        return result
    }

    /**
     * Applies the options in a fixed order: format, determinate, timeout, start-on-render, next
     * event, then direction. ProgressFormat.valueOf throws IllegalArgumentException when the
     * uppercased text names no constant.
     */
    fun applyFormat() {
        val bar = (owner as ProgressController)
        val view = data as OptionReader

        val seed = TextDecoder.seed()
        var formatString: String? = view.getString(TextDecoder.decode(84, 3,
            if (seed * 3 % seed == 0) "" else ShiftDecoder.decode(4, 14, ""))).uppercase(Locale.getDefault())
        if (formatString == null) {
            val seed1 = TextDecoder.seed()
            formatString = TextDecoder.decode(115, 5,
                if (seed1 * 2 % seed1 != 0) StringDecoder.decode(8, "") else "")
        }
        val format = ProgressFormat.valueOf(formatString)

        bar.setFormat(format)
        applyDeterminate()
        applyTimeout()
        applyStartProgress()
        val seed2 = KeyedDecoder.seed()
        val onNextEvent = (data as OptionReader).getString(KeyedDecoder.decode(4,
            if (seed2 * 2 % seed2 != 0) `ViewCollections$1`.b(60, 7, "") else ""))

        // The next-event value is forwarded only when present and non-empty, so an empty option
        // leaves the controller's current value in place.
        if (onNextEvent != null && onNextEvent.isNotEmpty()) {
            (owner as ProgressController).setOnNextEvent(onNextEvent)
        }
        (owner as ProgressController).setBackward(isBackward())
    }

    /**
     * Runs only when isDeterminate is true. A value that is missing, fails to parse, or is zero or
     * negative leaves the controller unchanged.
     */
    fun applyDeterminate() {
        if (!isDeterminate()) return
        val seed = Decoder.seed()
        val value1 = Numbers.parseLong((data as OptionReader).getString(Decoder.decode(5, 95,
            if (seed * 4 % seed == 0) "" else r0_2.A(111, 2, ""))))
        if (value1 != null) {
            if (value1 <= 0L) return
            (owner as ProgressController).setDeterminate(value1)
        }
    }

    /**
     * The boolean is always forwarded, including false, so it overwrites whatever the controller
     * held before.
     */
    fun applyStartProgress() {
        val view = data as OptionReader
        val seed = StringDecoder.seed()
        val isStartProgressWhenRendered = view.getBoolean(StringDecoder.decode(2,
            if (seed * 2 % seed != 0) Decoder.decode(9, 84, "") else ""))
        (owner as ProgressController).setStartProgressWhenRender(isStartProgressWhenRendered)
    }
    /**
     * Runs only for non-determinate progress. It needs both a positive timeout and a non-null
     * message, and skips setTimeout if either is missing.
     */
    fun applyTimeout() {
        if (isDeterminate()) return
        val seed = `ViewCollections$1`.a()
        val value1 = Numbers.parseLong((data as OptionReader).getString(`ViewCollections$1`.b(1, 104,
            if (seed * 2 % seed != 0) CipherDecoder.decode(80, "") else "")))
        if (value1 != null) {
            if (value1 <= 0L) return
            val seed1 = `ViewCollections$1`.a()
            val message = (data as OptionReader).getString(`ViewCollections$1`.b(3, 59,
                if (seed1 * 3 % seed1 != 0) TextDecoder.decode(106, 26, "") else "")) ?: return
            (owner as ProgressController).setTimeout(value1, message)
        }
    }

    /**
     * Reads a mode string with a default and lowercases it, then maps one value to Inline and
     * another to Overlay. Any other value leaves the controller's content mode unchanged.
     */
    fun dispatchRequest() {
        val view = data as OptionReader
        val seed = Decoder.seed()
        val key = Decoder.decode(2, 25, if (seed * 3 % seed == 0) "" else Decoder.decode(74, 50, ""))
        val seed1 = Decoder.seed()
        val actionId = Decoder.decode(3, 26, if (seed1 * 4 % seed1 == 0) "" else o_2.B(120, 28, ""))
        val text = view.getStringOrDefault(key, actionId).lowercase(Locale.ROOT)
        val seed2 = Decoder.seed()
        if (text == Decoder.decode(1, 57, if (seed2 * 4 % seed2 != 0) TextDecoder.decode(53, 54, "") else "")) {
            (owner as ProgressController).setContentMode(data as OptionReader, ContentMode.Inline)
        } else {
            val seed3 = Decoder.seed()
            if (text.lowercase(Locale.ROOT) == Decoder.decode(6, 70,
                    if (seed3 * 4 % seed3 == 0) "" else Decoder.decode(39, 4, ""))) {
                (owner as ProgressController).setContentMode(data as OptionReader, ContentMode.Overlay)
            }
        }
    }

    /**
     * Computes this + (−other) through negate and add. A zero other returns this directly, and
     * mismatched fields throw.
     */
    fun subtract(other: Polynomial): Polynomial {
        if ((owner as ModulusField) != (other.owner as ModulusField)) {
            val seed = o_2.A()
            throw IllegalArgumentException(o_2.B(2, 10,
                if (seed * 4 % seed == 0) "" else TextDecoder.decode(53, 71, "")))
        }
        if (other.isZero()) {
            return this
        }
        return add(other.negate())
    }

    /**
     * For kind 1, builds text from the highest degree down and skips zero terms. A coefficient of
     * 1 is omitted except on the constant term, degree 1 is written as x, and higher degrees get a
     * separator followed by the exponent. Other kinds fall back to Object's toString.
     */
    override fun toString(): String {
        when (kind) {
            1 -> {
                val result = StringBuilder(8 * getDegree())
                var degree = getDegree()
                while (degree >= 0) {
                    var coefficient = getCoefficient(degree)
                    if (coefficient != 0) {
                        if (coefficient < 0) {
                            val seed = CipherDecoder.seed()
                            result.append(CipherDecoder.decode(1,
                                if (seed * 4 % seed != 0) TextDecoder.decode(75, 37, "") else ""))
                            coefficient = -coefficient
                        } else {
                            if (result.isNotEmpty()) {
                                val seed = CipherDecoder.seed()
                                result.append(CipherDecoder.decode(2,
                                    if (seed * 3 % seed != 0) KeyedDecoder.decode(90, "") else ""))
                            }
                        }
                        if (degree == 0 || coefficient != 1) {
                            result.append(coefficient)
                        }
                        if (degree != 0) {
                            if (degree == 1) {
                                result.append('x')
                            } else {
                                val seed = CipherDecoder.seed()
                                result.append(CipherDecoder.decode(4,
                                    if (seed * 5 % seed != 0) StringDecoder.decode(108, "") else ""))
                                result.append(degree)
                            }
                        }
                    }
                    degree--
                }
                return result.toString()
            }

            else -> return super.toString()
        }
    }

    companion object {
        /**
         * RESTART stops and then starts the component, while ON_DEMAND starts it only when it is
         * not already started. Other modes do nothing. Exceptions are logged as errors with the
         * component's label and are not rethrown.
         */
        @JvmStatic
        fun launch(component: Component) {
            try {
                if (component.getConfig().mode === StartMode.RESTART) {
                    component.stop()
                    component.start()
                    return
                }
                if (component.getConfig().mode === StartMode.ON_DEMAND) {
                    if (!component.started) {
                        component.start()
                    }
                    return
                }
            } catch (e: Exception) {
                if (Logger.instance == null) {
                    Logger.instance = Logger()
                }
                val logger = Logger.instance
                val builder = v0_2.f(logger)
                val seed = Decoder.seed()
                val message = builder.append(Decoder.decode(5, 42,
                    if (seed * 3 % seed != 0) o_2.B(82, 60, "") else ""))
                    .append(component.getLabel())
                val seed1 = Decoder.seed()
                logger.error(message.append(Decoder.decode(4, 10,
                    if (seed1 * 5 % seed1 != 0) `ButterKnife$1`.b(68, "") else "")).toString(), e)
            }
        }

        /**
         * Stops the component. Any exception is logged with a message formatted around the
         * component's label and then swallowed.
         */
        @JvmStatic
        fun shutdown(component: Component) {
            try {
                component.stop()
            } catch (e: Exception) {
                if (Logger.instance == null) {
                    Logger.instance = Logger()
                }
                val logger = Logger.instance!!
                val seed = o_2.A()
                val message = String.format(o_2.B(5, 75,
                    if (seed * 3 % seed != 0) StringDecoder.decode(30, "") else ""), component.getLabel())
                logger.error(message, e)
            }
        }
    }
}
