package com.raltevo.android.vhbuildertools.layout2

/**
 * The distance from the pointer to the hit node, packed into a Long: the distance as float bits
 * in the upper 32 bits and the in-layer flag in the lower 32 bits.
 */
@JvmInline
value class DistanceAndInLayer private constructor(
    val packedValue: Long
) {
    /** Compares with [other]: in-layer hits come first, then the smaller distance. */
    fun compareDistance(other: DistanceAndInLayer): Int {
        // Any nonzero low word counts as in-layer.
        val isAInLayer = (packedValue and 0xFFFFFFFFL).toInt() != 0
        val isBInLayer = (other.packedValue and 0xFFFFFFFFL).toInt() != 0
        return if (isAInLayer != isBInLayer) {
            // Prioritize the results if inLayer is not the same.
            if (isAInLayer) -1 else 1
        } else {
            val aDistance = Float.fromBits(packedValue.shr(32).toInt())
            val bDistance = Float.fromBits(other.packedValue.shr(32).toInt())
            // signum keeps the result in -1..1; for example, distances 2.5 and 4.0 give -1. A NaN
            // distance gives 0, so it compares as equal.
            Math.signum(aDistance - bDistance).toInt()
        }
    }
}
