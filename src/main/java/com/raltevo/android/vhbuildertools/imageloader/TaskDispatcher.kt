/*
 * One class stands in for many small callbacks: each method switches on the id fixed at
 * construction, so one id chooses the body of every interface method at once. The creator must
 * pass the id meant for the role being filled. Ids without a case fall to each method's else
 * branch. Apart from id there is no state.
 */
package com.raltevo.android.vhbuildertools.imageloader

import android.text.TextUtils
import android.util.Log
import com.raltevo.android.vhbuildertools.layout3.a2
import com.raltevo.android.vhbuildertools.layout3.m2
import com.raltevo.android.vhbuildertools.layout3.n2
import com.raltevo.android.vhbuildertools.layout3.p2
import com.raltevo.android.vhbuildertools.layout3.q2
import com.raltevo.android.vhbuildertools.layout3.y
import com.raltevo.android.vhbuildertools.nl.k0
import com.raltevo.android.vhbuildertools.nl.l0
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.pm.i0
import java.util.Locale

/**
 * Shared implementation of several callbacks; [id] selects which body runs.
 */
class TaskDispatcher(val id: Int) : com.raltevo.android.vhbuildertools.yr.c,
    com.raltevo.android.vhbuildertools.yr.a, com.raltevo.android.vhbuildertools.yr.d,
    com.raltevo.android.vhbuildertools.yr.b, com.raltevo.android.vhbuildertools.yr.e,
    com.raltevo.android.vhbuildertools.rd.g, com.raltevo.android.vhbuildertools.no.a,
    com.raltevo.android.vhbuildertools.no.b, com.raltevo.android.vhbuildertools.n9.h {

    /**
     * Id 25 and every id except 27 get the same a2.a result built from w.c0(700, 0, null, 6); only
     * 27 returns the fixed m2.b.
     */
    override fun a(scope: y): n2 {
        return when (id) {
            25 -> {
                a2.a(w.c0(700, 0, null, 6), 2)
            }
            27 -> {
                m2.b
            }
            else -> {
                a2.a(w.c0(700, 0, null, 6), 2)
            }
        }
    }

    /**
     * Only id 26 builds a2.b from that same w.c0(700, 0, null, 6) value; every other id returns
     * the constant p2.b.
     */
    override fun c(scope: y): q2 {
        return when (id) {
            26 -> {
                a2.b(w.c0(700, 0, null, 6), 2)
            }
            else -> {
                p2.b
            }
        }
    }

    /**
     * Id 11 and the else branch behave the same: they return the negation of a Boolean input, and
     * a null or non-Boolean input throws.
     */
    override fun test(value: Any?): Boolean {
        when (id) {
            11 -> {
                return value as Boolean == false
            }

            12 -> {
                val entry = value as k0
                // An entry passes only when both a() and b().a() are non-empty; TextUtils.isEmpty
                // also treats null as empty, so a missing value rejects the entry.
                return (TextUtils.isEmpty(entry.a()) || TextUtils.isEmpty(entry.b().a())) == false
            }

            else -> {
                return value as Boolean == false
            }
        }
    }

    override fun apply(value: Any?): Any? {
        when (id) {
            5 -> {
                return (value as com.raltevo.android.vhbuildertools.`in`.f).C()
            }

            6 -> {
                val list = value as kotlin.collections.List<kotlin.Any?>
                // The list is given to as.s.a with a "source is null" message before gs.s wraps
                // it; element types are never checked.
                com.raltevo.android.vhbuildertools.`as`.s.a(list, "source is null")
                return com.raltevo.android.vhbuildertools.gs.s(list)
            }

            7 -> {
                return (value as com.raltevo.android.vhbuildertools.`in`.c).D()
            }

            17 -> {
                value as Throwable
                // Id 17 ignores which Throwable arrived and returns the one shared ds.c.p0 value
                // for every error.
                return com.raltevo.android.vhbuildertools.ds.c.p0
            }

            22 -> {
                val message = value as com.raltevo.android.vhbuildertools.hn.g
                // Only the four listed names from B().F() reach tr.i.d; any other kind is logged
                // as filtered and replaced by fs.e.p0.
                return when (message.B().F().name) {
                    "BANNER", "IMAGE_ONLY", "MODAL", "CARD" -> com.raltevo.android.vhbuildertools.tr.i.d(message)
                    else -> {
                        l0.a("Filtering non-displayable message")
                        com.raltevo.android.vhbuildertools.fs.e.p0
                    }
                }
            }

            else -> {
                // Any id without its own case here is assumed to receive an i0 and is mapped
                // through l().
                value as i0
                return value.l()
            }
        }
    }

    override fun accept(value: Any?) {
        when (id) {
            1 -> {
                value as Throwable //Couldn't write to impression store
                Log.e("FIAM.Headless", "Impression store write failure")
            }

            3 -> {
                value as Throwable //Rate Limit client write failure
                Log.e("FIAM.Headless", "Rate limiter client write failure")
            }

            8 -> {
                // The cast binds before concatenation, so a null value is logged as the text null
                // instead of throwing.
                l0.a("Event Triggered: " + value as String?)
            }

            10 -> {
                l0.b("App foreground rate limited ? : " + value as Boolean?)
            }

            13 -> {
                val result = value as com.raltevo.android.vhbuildertools.`in`.o
                val locale = Locale.US

                // Only the size of E() is logged; the fetched messages are not passed on from
                // here.
                l0.b(
                    "Successfully fetched " + result.E()
                        .size + " messages from backend"
                )
            }

            14 -> {
                l0.c("Service fetch error: " + (value as Throwable).message) //Couldn't fetch from backend
            }

            16 -> {
                l0.c("Cache write error: " + (value as Throwable).message) //Couldn't write to cache
            }

            18 -> {
                l0.c("Impression store read fail: " + (value as Throwable).message) //Couldn't read from impression store
            }

            20 -> {
                val cacheResult = value as com.raltevo.android.vhbuildertools.`in`.o

                l0.a("Fetched from cache")
            }

            21 -> {
                l0.c("Cache read error: " + (value as Throwable).message) //Couldn't read from the cache
            }

            else -> {
                // Any other id, 9 or 15 for example, must receive a Throwable, or the cast throws.
                l0.c("Impressions store read fail: " + (value as Throwable).message)
            }
        }
    }

    /**
     * Ids 2 and 4 log their own success text; every other id logs the cache-write message.
     */
    override fun run() {
        when (id) {
            2 -> {
                //Impression store write successful
                l0.a("Impression store write success")
            }

            4 -> {
                // Rate Limit client write successful
                l0.a("Rate limiter client write success")
            }

            else -> {
                l0.a("Wrote to cache") // Written successfully to the cache
            }
        }
    }

}
