package com.raltevo.android.vhbuildertools.measurement2

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import com.google.common.util.concurrent.ListenableFuture
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.measurement2.i
import com.raltevo.android.vhbuildertools.x7.b
import com.raltevo.android.vhbuildertools.x7.f
import com.raltevo.android.vhbuildertools.compose2.b1
import com.raltevo.android.vhbuildertools.compose2.m0

/**
 * Runs each call on [mMeasurementManager] in a coroutine scope built over [b1.a] and returns it as a [ListenableFuture].
 */
class AsyncMeasurementManager(@JvmField val mMeasurementManager: f) : i() {
    /**
     * Get current measurement API status.
     */
    override fun a(): ListenableFuture<*> {
        // Every method here repeats this wrapping; only the call on mMeasurementManager changes,
        // with null and 3 passed the same each time. m0.a(b1.a) is evaluated anew on each call, so
        // no scope is kept between calls.
        return c.h(c.i(m0.a(b1.a), null, {
            mMeasurementManager.b()
        }, 3))
    }

    /**
     * Register an attribution source.
     *
     * @param attributionSource the source to register.
     * @param inputEvent the input event that goes with the source, if any.
     */
    fun registerSource(
        attributionSource: Uri,
        inputEvent: InputEvent?
    ): ListenableFuture<*> {
        // inputEvent goes through unchanged, so a null event reaches mMeasurementManager.c as
        // null.
        return c.h(c.i(m0.a(b1.a), null, {
            mMeasurementManager.c(attributionSource, inputEvent)
        }, 3))
    }

    /**
     * Register a trigger.
     *
     * @param trigger the trigger URI.
     */
    override fun b(trigger: Uri): ListenableFuture<*> {
        // The trigger is captured by the block and passed on as given.
        return c.h(c.i(m0.a(b1.a), null, {
            mMeasurementManager.d(
                trigger
            )
        }, 3))
    }

    /**
     * Delete previous registrations matching the deletion request.
     */
    fun deleteRegistrations(
        deletionRequest: b
    ): ListenableFuture<*> {
        return c.h(c.i(m0.a(b1.a), null, {
            mMeasurementManager.a(deletionRequest)
        }, 3))
    }

    /**
     * Register a web source with the request.
     */
    fun registerWebSource(
        request: WebSourceRegistrationRequest
    ): ListenableFuture<*> {
        return c.h(c.i(m0.a(b1.a), null, {
            mMeasurementManager.e(request)
        }, 3))
    }

    /**
     * Register a web trigger with the request.
     */
    fun registerWebTrigger(
        request: WebTriggerRegistrationRequest
    ): ListenableFuture<*> {
        return c.h(c.i(m0.a(b1.a), null, {
            mMeasurementManager.f(request)
        }, 3))
    }
}
