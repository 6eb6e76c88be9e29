package com.raltevo.android.vhbuildertools.velocity

import kotlin.math.abs
import kotlin.math.sign
import kotlin.math.sqrt

/**
 * Capacity of the ring buffer. Older samples are overwritten once it wraps.
 */
private const val HISTORY_SIZE = 20

/**
 * The maximum gap in time between two consecutive samples for the older one to still be
 * considered for velocity calculations.
 */
private const val MAX_TIME_DELTA = 40f

/**
 * The maximum age, relative to the newest sample, of samples considered for velocity calculations.
 */
private const val MAX_SAMPLE_AGE = 100f

/**
 * A helper utility for tracking touch-like events to calculate velocity.
 */
class VelocityTracker2(
    val isDifferential: Boolean = false,
    val strategy: Strategy = Strategy.Lsq2
) {

    /**
     * This constructor defaults to Impulse rather than Lsq2, so a differential tracker can be
     * built without tripping the init check.
     */
    constructor(isDifferential: Boolean) : this(isDifferential, Strategy.Impulse)

    /**
     * Impulse needs one pair of points. Lsq2 fits three coefficients and so needs three.
     */
    private val minSamples = when(strategy) {
        Strategy.Impulse -> 2
        Strategy.Lsq2 -> 3
    }

    private var sampleIndex: Int = 0
    private val samples: Array<Sample?> = arrayOfNulls(HISTORY_SIZE)

    // Temporary arrays for Velocity calculation
    private val values = FloatArray(HISTORY_SIZE)
    private val durations = FloatArray(HISTORY_SIZE)

    private val coefficients: FloatArray = FloatArray(3)

    init {
        // Throws IllegalStateException at construction, not at the first computeVelocity.
        if (isDifferential && strategy == Strategy.Lsq2) {
            error("Lsq2 not (yet) supported for differential axes")
        }
    }

    /**
     * Adds a current user movement to the tracker.
     *
     * @param value The corresponding value of the user's movement.
     * @param timestamp The time of this user's movement.
     */
    fun addSample(value: Float, timestamp: Long) {
        // Advance before writing so sampleIndex always points at the newest sample. The first
        // sample lands in slot 1.
        sampleIndex = (sampleIndex + 1) % HISTORY_SIZE

        // Reuses an existing Sample in this slot instead of allocating a new one.
        samples[sampleIndex] = samples[sampleIndex]?.apply {
            this.timestamp = timestamp
            this.value = value
        } ?: Sample(timestamp, value)
    }

    /**
     * Computes the current velocity of the signal value.
     *
     * @param maxVelocity The maximum velocity to return.
     * @return The estimated velocity of the value. Positive values mean the value is
     * increasing with increasing timestamps, and negative values mean the value is
     * decreasing with increasing timestamps.
     */
    fun computeVelocity(maxVelocity: Float): Float {
        check(maxVelocity > 0f) { "maximumVelocity should be a positive value. You specified=$maxVelocity" }

        val maxAge = MAX_SAMPLE_AGE // How far back from the newest sample to go
        val minAge = MAX_TIME_DELTA // The largest allowed gap between two consecutive samples

        var numSamples = 0
        var index = sampleIndex
        val newest = samples[index]

        var velocity = 0f
        newest?.run {
            var oldest: Sample = newest
            while (true) {
                val sample = samples[index] ?: break
                val age = (newest.timestamp - sample.timestamp).toFloat()
                // Gap between this sample and the newer one visited just before it. It is zero for
                // the newest.
                val duration = abs(sample.timestamp - oldest.timestamp).toFloat()
                oldest = sample

                // Stop gathering samples if either the sample age or duration is too large
                if (age > maxAge || duration > minAge) break

                values[numSamples] = sample.value
                // Times are stored as negative ages, so the newest sample sits at 0 and older ones
                // below it.
                durations[numSamples] = -age

                // Walk backwards, wrapping from slot 0 to slot 19.
                index = if (index == 0) HISTORY_SIZE - 1 else index - 1

                numSamples++
                if (numSamples >= HISTORY_SIZE) {
                    // Don't overrun the arrays in cases of extremely high sample rates
                    break
                }
            }

            // With fewer samples velocity stays 0.
            if (numSamples >= minSamples) {
                velocity = when (strategy) {
                    Strategy.Impulse -> {
                        when (numSamples) {
                            in Int.MIN_VALUE..1 -> {
                                0f
                            }

                            2 -> {
                                if (durations[0] == durations[1]) {
                                    0f
                                } else if (isDifferential) {
                                    // A differential value is already a delta, so it is divided by
                                    // the time gap alone.
                                    values[0] / (durations[0] - durations[1])
                                } else {
                                    (values[0] - values[1]) / (durations[0] - durations[1])
                                }
                            }

                            else -> {
                                var work = 0f
                                // Oldest pair first. Equal timestamps are skipped to avoid
                                // dividing by zero.
                                for (i in numSamples - 1 downTo 1) {
                                    if (durations[i] == durations[i - 1]) {
                                        continue
                                    }

                                    // Velocity derived from the kinetic energy gathered so far
                                    val vPrev = sign(work) * sqrt(abs(work) * 2)

                                    val vCurr = if (isDifferential) {
                                        -values[i - 1] / (durations[i] - durations[i - 1])
                                    } else {
                                        (values[i] - values[i - 1]) / (durations[i] - durations[i - 1])
                                    }
                                    work += abs(vCurr) * (vCurr - vPrev)
                                    // Halving applies only to the oldest pair, and only when its
                                    // timestamps differ.
                                    if (i == numSamples - 1) {
                                        work *= 0.5f
                                    }
                                }

                                // Turns energy back into a velocity: work 8 gives 4, work -8 gives
                                // -4.
                                sign(work) * sqrt(abs(work) * 2)
                            }
                        }
                    }

                    Strategy.Lsq2 -> {
                        try {
                            LeastSquares.solve(
                                durations,
                                values,
                                numSamples,
                                coefficients
                            )
                            // Time 0 is the newest sample. A solver IllegalArgumentException
                            // yields 0.
                            coefficients[1]
                        } catch (e: IllegalArgumentException) {
                            0f
                        }
                    }
                }

                // 0.5 per millisecond becomes 500 per second.
                velocity *= 1000 // times 1000 to convert a per-millisecond velocity to per-second
            }
        }

        return if (velocity != 0f) {
            // Clamp to ±maxVelocity: -9000 with a maximum of 8000 gives -8000.
            if (velocity > 0f) velocity.coerceAtMost(maxVelocity) else velocity.coerceAtLeast(-maxVelocity)
        } else 0f
    }
}
