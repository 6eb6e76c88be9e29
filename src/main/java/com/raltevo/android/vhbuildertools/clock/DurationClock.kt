package com.raltevo.android.vhbuildertools.clock

/** A preview animation's clock as the animation inspector asks it: how long the animation runs, in milliseconds. */
internal interface DurationClock {
    fun getDuration(): Long
}
