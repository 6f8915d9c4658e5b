package layout

import java.text.CharacterIterator

/** A character iterator over a char sequence, starting at the given offset (HttpUtils hands it to a word BreakIterator). */
class CharSegment(private val text: CharSequence, offset: Int) : CharacterIterator {
    private var index = offset

    override fun first(): Char {
        index = 0
        return current()
    }

    override fun last(): Char {
        index = if (text.isEmpty()) 0 else text.length - 1
        return current()
    }

    override fun current(): Char = if (index in 0 until text.length) text[index] else CharacterIterator.DONE

    override fun next(): Char {
        if (index < text.length) index++
        return current()
    }

    override fun previous(): Char {
        if (index <= 0) return CharacterIterator.DONE
        index--
        return current()
    }

    override fun setIndex(position: Int): Char {
        require(position in 0..text.length)
        index = position
        return current()
    }

    override fun getBeginIndex(): Int = 0

    override fun getEndIndex(): Int = text.length

    override fun getIndex(): Int = index

    override fun clone(): Any = CharSegment(text, index)
}
