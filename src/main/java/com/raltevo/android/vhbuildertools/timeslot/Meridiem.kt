package com.raltevo.android.vhbuildertools.timeslot

/**
 * Half of a nominated delivery day: morning, afternoon, or no preference (NO, sent as "NA").
 */
enum class Meridiem {
    AM,
    PM,
    NO
}
