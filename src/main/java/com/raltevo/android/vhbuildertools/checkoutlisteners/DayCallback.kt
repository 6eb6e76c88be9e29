package com.raltevo.android.vhbuildertools.checkoutlisteners

/**
 * Marks the handler of the nominated-day picker (e.g. NominatedDayClosedHandler); the picker's buttons cast it back to its class to act.
 */
interface DayCallback
