package protocol

import bits.BitStream
import com.google.zxing.FormatException
import com.google.zxing.NotFoundException
import com.google.zxing.oned.rss.expanded.decoders.AbstractExpandedDecoder
import errors.DecodeException
import errors.ReadException

// The expanded barcode readers that Command.create picks by the leading bits. ZXing's expanded decoders
// (served) read the data: each reader hands its bits to the decoder that ZXing picks by the same bits.
@Throws(ReadException::class, DecodeException::class)
internal fun parseExpanded(stream: BitStream): String = try {
    AbstractExpandedDecoder.createDecoder(stream.bits).parseInformation()
} catch (e: NotFoundException) {
    throw ReadException(e)
} catch (e: FormatException) {
    throw DecodeException(e)
}

class ReaderA(stream: BitStream) : Command(stream) {
    override fun parse(): String = parseExpanded(stream as BitStream)
}

class ReaderB(stream: BitStream) : Command(stream) {
    override fun parse(): String = parseExpanded(stream as BitStream)
}

/** The reader with a date field: its first application identifier digits and the date's identifier. */
class ReaderC(stream: BitStream, val firstDigits: String, val dateCode: String) : Command(stream) {
    override fun parse(): String = parseExpanded(stream as BitStream)
}

class ReaderD(stream: BitStream) : Command(stream) {
    override fun parse(): String = parseExpanded(stream as BitStream)
}

class ReaderE(stream: BitStream) : Command(stream) {
    override fun parse(): String = parseExpanded(stream as BitStream)
}

class ReaderF(stream: BitStream) : Command(stream) {
    override fun parse(): String = parseExpanded(stream as BitStream)
}

class ReaderG(stream: BitStream) : Command(stream) {
    override fun parse(): String = parseExpanded(stream as BitStream)
}
