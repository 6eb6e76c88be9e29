package com.raltevo.android.vhbuildertools.search2

object LineSearch {
    private const val NEWLINE: Byte = 10

    /**
     * Binary-searches [data], a sorted list of lines separated by '\n', for the line that equals
     * the [entries] from [startEntry] on, joined with '.'.
     * @param data a byte array representing lines, separated by '\n'.
     * @param entries the parts of the searched line, without the '.' between them
     * @param startEntry index of the first entry to compare
     * @return the line if it is found, or null if it is not found
     */
    fun findEntry(data: ByteArray, entries: Array<ByteArray>, startEntry: Int): String? {
        var lo = 0
        var hi = data.size
        while (lo < hi) {
            var m1 = (lo + hi) / 2
            // Walk back to the '\n' before the midpoint; m1 reaches -1 inside the first line, so
            // start is 0.
            while (m1 > -1 && data[m1] != NEWLINE)
                --m1
            // m1 = index of newline BEFORE mid point
            val start = m1 + 1
            // Relies on every line, the last one included, ending with '\n'.
            var m2 = start + 1
            while (data[m2] != NEWLINE)
                ++m2
            // m2 = index of newline AFTER mid point
            val len = m2 - start
            var i = startEntry
            var j = 0
            var lineIndex = 0
            var sub = 0
            var diff = 0
            while (true) {
                // Entries are compared as if joined by '.': when one runs out, sub yields '.' and
                // j = -1 becomes 0, e.g. ["ab","c"] reads "ab.c".
                diff = (if (sub != 0) {
                    sub = 0
                    '.'.code
                } else {
                    // Bytes are compared unsigned, so the order follows the byte order of the
                    // sorted data.
                    entries[i][j].toInt() and 0xff
                }) - (data[start + lineIndex].toInt() and 0xff)
                if (diff != 0) {
                    break
                }
                ++lineIndex
                ++j
                if (lineIndex == len) {
                    break
                }
                if (entries[i].size == j) {
                    if (i == entries.size - 1)
                        break
                    i++
                    j = -1
                    sub = 1
                }
            }
            // hi = m1 and lo = m2 + 1 both drop the middle line from the range.
            if (diff < 0) {
                hi = m1
            } else if (diff > 0) {
                lo = m2 + 1
            } else {
                // bytes left in the line and in the entries after the common prefix
                val lineRemaining = len - lineIndex
                var entriesRemaining = entries[i].size - j
                for (k in i + 1 until entries.size) {
                    entriesRemaining += entries[k].size
                }
                if (entriesRemaining < lineRemaining) {
                    hi = m1
                } else if (entriesRemaining > lineRemaining) {
                    lo = m2 + 1
                } else {
                    return String(data, start, len, Charsets.UTF_8)
                }
            }
        }
        return null
    }
}
