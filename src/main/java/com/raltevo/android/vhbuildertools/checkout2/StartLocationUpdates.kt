/*
 * Builds a registration for the fragment's locationCallback on mFusedLocationClient with the given
 * LocationRequest, and queues it on the client's handler instead of registering inline. The
 * callback is wrapped in a holder tied to a looper and a key. That holder feeds an updates task
 * and a register listener, which are collected in builder r. From there they become a registration
 * pair, then a request that carries a fresh TaskCompletionSource, and finally a message posted to
 * googleApi.C0.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.os.Looper
import com.google.android.gms.location.LocationRequest

/**
 * Registers the fragment's location callback for updates on the main looper
 * once the location settings check has completed.
 */
class StartLocationUpdates(
    private val fragment: CheckoutDeliveryFragment,
    private val locationRequest: LocationRequest
) : Function1<com.raltevo.android.vhbuildertools.ig.g, Unit> {
    override fun invoke(p1: com.raltevo.android.vhbuildertools.ig.g) {
        val fusedLocationClient = fragment.mFusedLocationClient
        val locationRequest = locationRequest
        val locationCallback = fragment.locationCallback
        // Looper.getMainLooper() is tried first. Only when it returns null is the calling thread's
        // Looper.myLooper() used, and only that fallback goes through we.s.j.
        var mainLooper: Looper? = Looper.getMainLooper()
        if (mainLooper == null) {
            mainLooper = Looper.myLooper()
            com.raltevo.android.vhbuildertools.we.s.j(mainLooper, "invalid null looper")
        }
        // The key is the simple class name of ig.c, so every invocation builds a holder with the
        // same string key.
        val localListenerKey = com.raltevo.android.vhbuildertools.ig.c::class.java.simpleName
        com.raltevo.android.vhbuildertools.we.s.j(locationCallback, "Listener must not be null")
        // The holder wraps the callback object read from the fragment at this call, together with
        // the chosen looper.
        val listenerHolder = com.raltevo.android.vhbuildertools.te.n(mainLooper, locationCallback, localListenerKey)
        val updatesTask = com.raltevo.android.vhbuildertools.bg.l(
            fusedLocationClient,
            listenerHolder,
            com.raltevo.android.vhbuildertools.bg.e.a
        )
        val registerListener = com.raltevo.android.vhbuildertools.bg.f(updatesTask, locationRequest)
        val builder = com.raltevo.android.vhbuildertools.te.r(null)
        builder.a = registerListener
        builder.b = updatesTask
        builder.d = listenerHolder
        // builder.d is set above because the c1 call below reads it; the literal 2436 is passed on
        // as builder.f.
        builder.f = 2436
        val listenerKey = listenerHolder.c
        com.raltevo.android.vhbuildertools.we.s.j(listenerKey, "Key must not be null")
        val registrationMethod = com.raltevo.android.vhbuildertools.te.c1(builder, builder.d, null, builder.e, builder.f)
        // builder.c and builder.e are passed along but never assigned in this method, so they keep
        // whatever r(null) set.
        val regUnregTask = com.raltevo.android.vhbuildertools.te.s(
            registrationMethod,
            com.raltevo.android.vhbuildertools.te.d1(builder, listenerKey),
            builder.c,
            null
        )
        com.raltevo.android.vhbuildertools.we.s.j(regUnregTask.a.a.c, "Listener has already been released.")
        com.raltevo.android.vhbuildertools.we.s.j(regUnregTask.b.a, "Listener has already been released.")
        val listenerHolder1 = regUnregTask.a
        val listenerHolder2 = regUnregTask.b
        val runnable = regUnregTask.c
        val googleApi = fusedLocationClient.j_2
        // One TaskCompletionSource is given both to googleApi.f and to the p1 request, so both
        // work with the same Task.
        val taskCompletionSource = com.google.android.gms.tasks.TaskCompletionSource()
        googleApi.f(taskCompletionSource, listenerHolder1.d, fusedLocationClient)
        val externalSignInTaskApiCall = com.raltevo.android.vhbuildertools.te.a1(listenerHolder1, listenerHolder2, runnable)
        val internalRequest = com.raltevo.android.vhbuildertools.te.p1(externalSignInTaskApiCall, taskCompletionSource)
        val atomicInteger = googleApi.x0
        // The AtomicInteger x0 is only read with get() here, never changed.
        val regUnregTask2 = com.raltevo.android.vhbuildertools.te.z0(internalRequest, atomicInteger.get(), fusedLocationClient)
        val handler = googleApi.C0
        // Handler.sendMessage only queues the message, so the registration runs later on the
        // handler's thread, after invoke has returned.
        handler.sendMessage(handler.obtainMessage(8, regUnregTask2))
    }

}
