/*
 * Serves as a shared base for two kinds of command: ones built over a BitStream, which get a
 * BitDecoder on that stream and are picked by the create factory from header bits, and ones built
 * over a DuktapeBridge with a caller-supplied decoder, which build script text and hand it to the
 * bridge through writeKeyValue and writeCall. The stream field holds whichever source the
 * constructor received, so the write helpers cast it to DuktapeBridge and work only for
 * bridge-built commands. Subclasses override parse, execute or run as their kind needs; the base
 * parse throws UnsupportedOperationException and the other two do nothing.
 */
package protocol

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import bits.BitStream
import app.config2.DuktapeBridge
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import decoding.BitDecoder
import errors.DecodeException
import errors.ReadException
import template.StringTable
import unnamed.MessageUtils
import unnamed.StringDecoder

abstract class Command {

    /**
     * Typed as Any because it holds either the BitStream or the DuktapeBridge, depending on which
     * constructor ran.
     */
    val stream : Any
    /**
     * Can be null only through the bridge constructor; the BitStream constructor always sets a new
     * BitDecoder on the same stream.
     */
    val decoder : Any?

    constructor (engine : DuktapeBridge, decoder : Any?) {
        this.stream = engine
        this.decoder = decoder
    }

    constructor(stream: BitStream) {
        this.stream = stream
        this.decoder = BitDecoder(stream)
    }

    // One name for two bases: the bit-stream readers parse(), the Duktape bridge commands (app.bridge4) execute() or run().
    @Throws(ReadException::class, DecodeException::class)
    open fun parse() : String = throw UnsupportedOperationException()
    /**
     * Empty defaults, so a subclass overrides only the entry point it actually uses.
     */
    open fun execute() {}
    open fun run() {}

    companion object {

        // Picks the reader from the leading flag bits and the numeric prefix that follows them.
        @JvmStatic
        fun create(stream: BitStream) : Command {
            // The checks run in order: when flag 1 is set the result is ReaderA regardless of any
            // later bits, and only then does an unset flag 2 give ReaderB.
            if (stream.isSet(1))
                return ReaderA(stream)

            if (!stream.isSet(2))
                return ReaderB(stream)

            // The three readBits calls share the first argument and widen the second (4, then 5,
            // then 7); each wider read is tried only after the narrower value matched none of its
            // cases, e.g. a 4-bit value of 6 moves on to the 5-bit test against 12 and 13.
            val h1 = BitDecoder.readBits(1, 4, stream)
            if (h1 == 4)
                return ReaderD(stream)
            if (h1 == 5)
                return ReaderE(stream)

            val h2 = BitDecoder.readBits(1, 5, stream)
            if (h2 == 12)
                return ReaderF(stream)
            if (h2 == 13)
                return ReaderG(stream)

            // Only the values 56 through 63 are accepted here, and each builds a ReaderC with its
            // own pair of decoded text arguments.
            val h3 = BitDecoder.readBits(1, 7, stream)
            return when (h3) {
                56 -> {
                    ReaderC(stream, ConfigurationProcessor.decodeText(101, 4, ConfigurationProcessor.getSeed().let { if (it * 5 % it == 0) "" else `ViewCollections$1`.b(60, 64, "") }), ConfigurationProcessor.decodeText(2, 5, ConfigurationProcessor.getSeed().let { if (it * 4 % it == 0) "" else o_2.B(25, 42, "") }))
                }
                57 -> {
                    ReaderC(stream, ConfigurationProcessor.decodeText(93, 5, ConfigurationProcessor.getSeed().let { if (it * 5 % it == 0) "" else `ViewCollections$1`.b(24, 27, "") }), ConfigurationProcessor.decodeText(87, 2, ConfigurationProcessor.getSeed().let { if (it * 2 % it == 0) "" else MessageUtils.decode(71, "") }))
                }
                58 -> {
                    ReaderC(stream, ConfigurationProcessor.decodeText(84, 3, ConfigurationProcessor.getSeed().let { if (it * 4 % it == 0) "" else ConfigurationProcessor.decodeText(32, 96, "") }), ConfigurationProcessor.decodeText(53, 2, ConfigurationProcessor.getSeed().let { if (it * 2 % it == 0) "" else o_2.B(60, 63, "") }))
                }
                59 -> {
                    ReaderC(stream, ConfigurationProcessor.decodeText(59, 5, ConfigurationProcessor.getSeed().let { if (it * 3 % it == 0) "" else r0_2.A(1, 13, "") }), ConfigurationProcessor.decodeText(78, 3, ConfigurationProcessor.getSeed().let { if (it * 4 % it == 0) "" else StringTable.decode(19, "") }))
                }
                60 -> {
                    ReaderC(stream, ConfigurationProcessor.decodeText(78, 5, ConfigurationProcessor.getSeed().let { if (it * 2 % it == 0) "" else o_2.B(92, 122, "") }), ConfigurationProcessor.decodeText(9, 2, ConfigurationProcessor.getSeed().let { if (it * 5 % it == 0) "" else r0_2.A(105, 88, "") }))
                }
                61 -> {
                    ReaderC(stream, ConfigurationProcessor.decodeText(45, 4, ConfigurationProcessor.getSeed().let { if (it * 2 % it == 0) "" else o_2.B(70, 43, "") }), ConfigurationProcessor.decodeText(108, 4, ConfigurationProcessor.getSeed().let { if (it * 3 % it == 0) "" else `ButterKnife$1`.b(70, "") }))
                }
                62 -> {
                    ReaderC(stream, ConfigurationProcessor.decodeText(46, 3, ConfigurationProcessor.getSeed().let { if (it * 3 % it == 0) "" else o_2.B(75, 3, "") }), ConfigurationProcessor.decodeText(66, 2, ConfigurationProcessor.getSeed().let { if (it * 5 % it == 0) "" else r0_2.A(23, 8, "") }))
                }
                63 -> {
                    ReaderC(stream, ConfigurationProcessor.decodeText(93, 5, ConfigurationProcessor.getSeed().let { if (it * 4 % it == 0) "" else StringDecoder.decode(118, "") }), ConfigurationProcessor.decodeText(111, 4, ConfigurationProcessor.getSeed().let { if (it * 5 % it == 0) "" else CommonUtils.transformChars(29, 74, "") }))
                }
                else -> {
                    // Any other 7-bit value stops dispatch with an IllegalStateException whose
                    // message ends with the stream's string form.
                    throw IllegalStateException(ConfigurationProcessor.decodeText(74, 5, ConfigurationProcessor.getSeed().let { if (it * 3 % it == 0) "" else `ButterKnife$1`.b(72, "") }) + stream)
                }
            }
        }
    }


    /**
     * Joins five pieces in order (decoded prefix, key, decoded middle, value, decoded closing) and
     * passes the single string to evaluate; a command built from a BitStream fails the cast here
     * with ClassCastException.
     */
    fun writeKeyValue(key: String, value: String) {
        (stream as DuktapeBridge).evaluate(StringBuilder().append(r0_2.A(99, 2, r0_2.z().let { if (it * 5 % it == 0) "" else r0_2.A(38, 59, "") })).append(key).append(r0_2.A(101, 5, r0_2.z().let { if (it * 4 % it == 0) "" else `ButterKnife$1`.b(122, "") })).append(value).append(r0_2.A(83, 2, r0_2.z().let { if (it * 5 % it == 0) "" else StringDecoder.decode(39, "") })).toString())
    }

    /**
     * Produces decoded prefix, target, decoded separator, method, then the argument wrapped in
     * parentheses, so method m with argument 1 ends the script with m(1) before it is passed to
     * evaluate.
     */
    fun writeCall(target: String, method: String, argument: String) {
        (stream as DuktapeBridge).evaluate(StringBuilder().append(CommonUtils.transformChars(2, 18, CommonUtils.getSeedValue().let { if (it * 3 % it == 0) "" else o_2.B(106, 47, "") })).append(target).append(CommonUtils.transformChars(3, 38, CommonUtils.getSeedValue().let { if (it * 2 % it == 0) "" else CommonUtils.transformChars(28, 89, "") })).append(method).append('(').append(argument).append(')').toString())
    }

}
