package app.buffer

import butterknife.`ButterKnife$1`
import bytebuffer.AppLogger
import bytebuffer.DisplayReading
import bytebuffer.Requests
import bytebuffer.StringBytes
import app.core.CommonUtils

/**
 * Low-level helpers for reading lines and performing prefix-trie lookups over [DisplayReading].
 */
object BufferUtils {
    @JvmField
    val options: ByteArray = run {
        val seed = `ButterKnife$1`.a()
        StringBytes.toBytes(`ButterKnife$1`.b(2, if (seed * 4 % seed == 0) "" else CommonUtils.decode(73, 98, "")))
    }

    /**
     * Reads a line terminated by `\n` or `\r\n`, consuming the terminator.
     *
     * @param buffer Reader to read from.
     * @param length Index of the `\n` that ends the line.
     * @return Line without its terminator.
     */
    @JvmStatic
    fun readLine(buffer: DisplayReading, length: Long): String {
        val line: String
        if (length > 0L && (buffer.byteAt(length - 1L) == '\r'.code.toByte())) {
            line = buffer.readUtf8(length - 1L)
            buffer.skip(2L)
        } else {
            line = buffer.readUtf8(length)
            buffer.skip(1L)
        }
        return line
    }

    /**
     * Selects the index corresponding to the longest matching byte sequence in [requests].
     *
     * @param buffer Reader to read from.
     * @param requests Prefix trie encoded as an int array.
     * @param reportTruncation Whether to return `-2` when the buffer ends before a match completes.
     * @return Non-negative index, `-1` if no match; `-2` if [reportTruncation] is true and the buffer ran out.
     */
    @JvmStatic
    fun selectIndex(buffer: DisplayReading, requests: Requests, reportTruncation: Boolean): Int {
        // An empty buffer is a special case here because there is no head segment.
        val head = buffer.head
        if (head == null) {
            return if (!reportTruncation) -1 else -2
        }

        var pos = head.start
        var limit = head.end
        val trie = requests.trie
        var data = head.data
        var segment: AppLogger? = head
        var result = -1
        var trieIndex = 0

        outer@ while (true) {
            val scanOrSelect = trie[trieIndex]
            val possibleResult = trie[trieIndex + 1]
            var triePos = trieIndex + 2
            if (possibleResult != -1) {
                result = possibleResult
            }

            if (segment == null) {
                break
            }

            var nextStep = 0
            var nextPos = 0

            if (scanOrSelect < 0) {
                // Scan: every following trie entry must match the next byte in order.
                val scanLimit = scanOrSelect * -1 + triePos
                while (true) {
                    nextPos = pos + 1
                    val byte = data[pos].toInt() and 0xff
                    val nextTriePos = triePos + 1
                    if (byte != trie[triePos]) {
                        return result
                    }

                    val scanComplete = nextTriePos == scanLimit
                    if (nextPos == limit) {
                        val next = segment!!.next!!
                        segment = next
                        nextPos = next.start
                        limit = next.end
                        data = next.data
                        if (next === head) {
                            if (!scanComplete) {
                                break@outer
                            }
                            segment = null
                        }
                    }

                    if (scanComplete) {
                        nextStep = trie[nextTriePos]
                        break
                    }

                    pos = nextPos
                    triePos = nextTriePos
                }
            } else {
                // Select: find the trie entry equal to the current byte.
                nextPos = pos + 1
                val byte = data[pos].toInt() and 0xff
                val selectLimit = triePos + scanOrSelect
                while (true) {
                    if (triePos == selectLimit) {
                        return result
                    }
                    if (byte == trie[triePos]) {
                        nextStep = trie[triePos + scanOrSelect]
                        if (nextPos == limit) {
                            val next = segment!!.next!!
                            segment = next
                            nextPos = next.start
                            limit = next.end
                            data = next.data
                            if (next === head) {
                                segment = null
                            }
                        }
                        break
                    }
                    triePos++
                }
            }

            if (nextStep >= 0) {
                return nextStep
            }
            trieIndex = -nextStep
            pos = nextPos
        }

        return if (reportTruncation) -2 else result
    }
}
