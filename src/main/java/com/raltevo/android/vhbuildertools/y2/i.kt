package com.raltevo.android.vhbuildertools.y2

/** R8's AnnotatedStringKt statics: [c] is `intersect`. */
object i {
    /**
     * Whether the ranges [lStart]..[lEnd] and [rStart]..[rEnd] intersect: they overlap, or one contains the other
     * (an empty range inside the other counts, as in AnnotatedString).
     */
    @JvmStatic
    fun c(lStart: Int, lEnd: Int, rStart: Int, rEnd: Int): Boolean =
        maxOf(lStart, rStart) < minOf(lEnd, rEnd) || contains(lStart, lEnd, rStart, rEnd) || contains(rStart, rEnd, lStart, lEnd)

    private fun contains(baseStart: Int, baseEnd: Int, targetStart: Int, targetEnd: Int): Boolean =
        (baseStart <= targetStart && targetEnd <= baseEnd) &&
            (baseEnd != targetEnd || (targetStart == targetEnd) == (baseStart == baseEnd))
}
