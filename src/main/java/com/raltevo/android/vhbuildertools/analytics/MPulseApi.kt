/*
 * Reports mPulse metrics and custom timers behind a feature flag. Each public entry point except
 * ensurePageGroup returns at once when FeatureFlags.isEnabled() is false, and most then call
 * ensurePageGroup so the page group in b.h().d_3 is never empty. The metric senders emit one named
 * value through g.c, placed between g.e() and g.f(). Timers live in the map b.h().c_3: startTimer2
 * stores one and returns its key, which callers pass later to stopTimer or cancelTimer, and both
 * of those remove the entry.
 */
package com.raltevo.android.vhbuildertools.analytics

import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.mpulse.a
import com.raltevo.android.vhbuildertools.mpulse.e
import com.raltevo.android.vhbuildertools.mpulse.g
import com.raltevo.android.vhbuildertools.mpulse.h
import com.raltevo.android.vhbuildertools.mpulse.i
import com.raltevo.android.vhbuildertools.mpulse.j
import com.raltevo.android.vhbuildertools.fp.c
import com.raltevo.android.vhbuildertools.telemetry.c0
import com.raltevo.android.vhbuildertools.zo.b
import java.util.UUID

object MPulseApi {

    fun sendAccountView() {
        if (FeatureFlags.isEnabled().not()) return
        ensurePageGroup()
        b.h()
        g.e()
        val settings = j()
        settings.a = h.INCLUDE_ON_ACTION_BEACON
        b.h()
        g.c("account_view", 1)
        b.h()
        g.f()
    }

    /** A bag change (an item saved to the local bag): the "add_to_bag" metric of [sendAddToBag]. */
    fun trackBagChange() = sendAddToBag()

    fun sendAddToBag() {
        if (FeatureFlags.isEnabled().not()) return
        ensurePageGroup()
        b.h()
        g.e()
        val settings = j()
        settings.a = h.INCLUDE_ON_ACTION_BEACON
        b.h()
        g.c("add_to_bag", 1)
        b.h()
        g.f()
    }

    /**
     * Fills a null or empty page group with "noPageGroup" and leaves any other value as is; unlike
     * the senders, it runs even when the flag is off.
     */
    fun ensurePageGroup() {
        val pg = b.h().d_3
        if (pg.isNullOrEmpty()) {
            b.h().d_3 = "noPageGroup"
        }
    }

    fun sendCheckout(status: Boolean) {
        if (FeatureFlags.isEnabled().not()) return

        ensurePageGroup()
        b.h()
        g.e()
        val settings = j()
        settings.a = h.INCLUDE_ON_ACTION_BEACON
        b.h()
        // true sends "chkout_done" and false sends "chkout_complete", each with the value 1.
        g.c(if (status) "chkout_done" else "chkout_complete", 1)
        b.h()
        g.f()
    }

    fun sendOrderValue(value: Float, single: Boolean) {
        if (FeatureFlags.isEnabled().not()) return
        ensurePageGroup()
        b.h()
        g.e()
        val settings = j()
        settings.a = h.INCLUDE_ON_ACTION_BEACON
        b.h()
        // The amount is multiplied by 100, so 12.5f goes out as 1250.0; single picks "order_value"
        // and otherwise "order_revenue".
        g.c(if (single) "order_value" else "order_revenue", value * 100)
        b.h()
        g.f()
    }

    fun cancelTimer(id: String) {
        if (FeatureFlags.isEnabled().not()) return
        ensurePageGroup()

        val pulse = b.h()
        try {
            // The entry is removed only when e.a_3 is non-null; an unknown id changes nothing, and
            // any exception is logged rather than thrown.
            if (e.a_3 != null) {
                pulse.c_3.remove(id)
            }
        } catch (e: Exception) {
            a.g(
                "MPulseInternal",
                "Unable to cancel Timer. Exception occurred.",
                e
            )
        }
    }

    fun stopTimer(id: String) {
        if (FeatureFlags.isEnabled().not()) return
        ensurePageGroup()

        val pulse = b.h()
        try {
            if (e.a_3 == null) return
        } catch (e: Exception) {
            a.g(
                "MPulseInternal",
                "Unable to stop Timer. Exception occurred.",
                e
            )
            return
        }
        val beacons = pulse.c_3
        try {
            // With no beacon under id, the method returns without touching the map.
            val beacon = beacons[id] as c? ?: return
            a.a("MPulseInternal", "Updating dimensions for $id")
            beacon.d()
            // A timer whose l is null or whose j is false is only logged; otherwise i becomes the
            // milliseconds since l, so a timer started at 1000 and stopped at 3500 gives 2500.
            if (beacon.l == null || !beacon.j) {
                a.f(
                    "MPApiCustomTimerBeacon",
                    "Calling endTimer() on a timer that never started"
                )
            } else {
                // record the elapsed time on the timer and hand the beacon on
                beacon.i = (System.currentTimeMillis() - beacon.l!!.time).toInt()
                c0.j().b(beacon, beacon.m)
            }
            // The entry is removed in both branches, so each key can be stopped once; a second
            // call finds nothing.
            beacons.remove(id)
        } catch (e: Exception) {
            a.g(
                "MPulseInternal",
                "Unable to stop Timer. Exception occurred.",
                e
            )
        }
    }

    /**
     * Starts a timer for the given tag and returns the key under which it is kept, for stopping it later.
     *
     * @param tag The name of the timer
     * @return The key of the timer, or an empty string if tracking is off or mPulse isn't set up
     */
    fun startTimer2(tag: String): String {
        if (FeatureFlags.isEnabled().not()) return ""
        ensurePageGroup()

        val settings = j()
        settings.a = h.INCLUDE_ON_ACTION_BEACON
        settings.b = i.IGNORE

        val pulse = b.h()
        var timerName: String? = ""
        try {
            if (e.a_3 != null) {
                val newTimer = c(tag, settings)
                // A random UUID suffix keeps two timers with the same tag, such as "login", under
                // distinct keys.
                timerName = "$tag-${UUID.randomUUID()}"
                a.a("MPulseInternal", "TimerKey $timerName")
                pulse.c_3[timerName] = newTimer
            }
        } catch (e: Exception) {
            a.g(
                "MPulseInternal",
                "Unable to start Timer. Exception occurred.",
                e
            )
            timerName = ""
        }
        // timerName stays "" when e.a_3 is null and is reset to "" on failure, so callers get ""
        // whenever no timer was stored.
        return timerName!!
    }

    fun setPageGroup(tag: String) {
        if (FeatureFlags.isEnabled().not()) return
        // An empty tag is stored as "noPageGroup", the same default that ensurePageGroup applies.
        if (tag.isEmpty()) {
            b.h().d_3 = "noPageGroup"
        } else {
            b.h().d_3 = tag
        }
    }

    fun sendAddToSaved() {
        if (FeatureFlags.isEnabled().not()) return
        ensurePageGroup()
        b.h()
        g.e()
        val settings = j()
        settings.a = h.INCLUDE_ON_ACTION_BEACON
        b.h()
        g.c("add_to_saved", 1)
        b.h()
        g.f()
    }
}
