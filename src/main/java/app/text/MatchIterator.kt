/*
 * Splits input.text into the pieces between matches found by input.nextMatch, one IntRange per
 * step. hasNext and next call advance only while state is -1, so each range is computed once, and
 * next resets state to request the following one. The final range runs from the end of the last
 * match to the end of the text.
 */
package app.text

// Lazily yields the ranges between successive matches
internal class MatchIterator(private val input: MatchInput) : Iterator<IntRange> {
    private var state = -1 // -1 unknown, 0 end, 1 have match
    private var nextPos: Int = input.startIndex.coerceIn(0, input.text.length)
    private var nextRange: IntRange? = null
    private var lastEnd: Int = nextPos
    private var resultCount = 0

    private fun advance() {
        // A negative nextPos means the trailing range was already produced, so iteration ends
        // here.
        if (nextPos < 0) {
            state = 0
            nextRange = null
            return
        }

        // With limit 2, the second advance makes resultCount 2 and returns the rest of the text,
        // so at most limit ranges appear. nextPos exceeds the length only after an empty match at
        // the end of the text.
        if (input.limit > 0 && ++resultCount >= input.limit || nextPos > input.text.length) {
            nextRange = IntRange(lastEnd, input.text.lastIndex)
            nextPos = -1
        } else {
            val m = input.nextMatch(input.text, nextPos)
            if (m != null) {
                val (idx, length) = m
                // For "a,b" split on a comma: idx 1 and length 1 give the range 0 until 1, then
                // lastEnd and nextPos become 2, the next search fails, and the final range is
                // 2..2.
                nextRange = lastEnd until idx
                lastEnd = idx + length
                // step past an empty match so the next search makes progress
                nextPos = lastEnd + if (length == 0) 1 else 0
            } else {
                nextRange = IntRange(lastEnd, input.text.lastIndex)
                nextPos = -1
            }
        }

        state = 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) advance()
        return state == 1
    }

    override fun next(): IntRange {
        if (state == -1) advance()
        if (state == 0) throw NoSuchElementException()
        val result = nextRange!!
        nextRange = null
        state = -1

        return result
    }
}
