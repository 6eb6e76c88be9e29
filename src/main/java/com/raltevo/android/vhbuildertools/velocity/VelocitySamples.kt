package com.raltevo.android.vhbuildertools.velocity

import kotlin.math.sqrt

/** How [VelocityTracker2] turns its samples into a velocity. */
enum class Strategy {
    /** From the kinetic energy the moves between consecutive samples add up to. */
    Impulse,

    /** The slope, at the newest sample, of the least-squares quadratic through the samples. */
    Lsq2,
}

/** One tracked value at its time in milliseconds; [VelocityTracker2]'s ring buffer reuses them. */
class Sample(var timestamp: Long, var value: Float)

/** Least-squares polynomial fitting, for [VelocityTracker2]'s [Strategy.Lsq2]. */
internal object LeastSquares {

    /**
     * Fits `y = c0 + c1 x + ... + cn x^n` (n = `coefficients.size - 1`) to the first [sampleCount] points of [x] and
     * [y] and writes c0..cn into [coefficients], through a QR decomposition (modified Gram-Schmidt) of the points'
     * Vandermonde matrix.
     *
     * @throws IllegalArgumentException with fewer points than coefficients, or with points that fix no single fit
     * (all at one x, say).
     */
    fun solve(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
        val n = coefficients.size
        require(n > 0 && sampleCount >= n) { "$n coefficients need at least $n points, not $sampleCount" }
        // q[j]: column j of Q over the samples, at first x^j; r: the upper triangle R.
        val q = Array(n) { j -> FloatArray(sampleCount) { i -> var p = 1f; repeat(j) { p *= x[i] }; p } }
        val r = Array(n) { FloatArray(n) }
        for (j in 0 until n) {
            for (k in 0 until j) {
                val projection = dot(q[j], q[k], sampleCount)
                r[k][j] = projection
                for (i in 0 until sampleCount) q[j][i] -= projection * q[k][i]
            }
            val norm = sqrt(dot(q[j], q[j], sampleCount))
            require(norm > 0.000001f) { "The points fix no single fit" }
            r[j][j] = norm
            for (i in 0 until sampleCount) q[j][i] /= norm
        }
        // R c = Q^T y, solved from the last coefficient back.
        for (j in n - 1 downTo 0) {
            var sum = dot(q[j], y, sampleCount)
            for (k in j + 1 until n) sum -= r[j][k] * coefficients[k]
            coefficients[j] = sum / r[j][j]
        }
    }

    private fun dot(a: FloatArray, b: FloatArray, count: Int): Float {
        var sum = 0f
        for (i in 0 until count) sum += a[i] * b[i]
        return sum
    }
}
