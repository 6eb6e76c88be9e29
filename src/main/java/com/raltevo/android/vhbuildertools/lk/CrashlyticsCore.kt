package com.raltevo.android.vhbuildertools.lk

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The Crashlytics core as callers reach it through `hk.f.a().a_3` (or `.core`): [d] ([startTime]) is the start
 * time that log timestamps are measured from and [g] ([controller]) the controller whose worker
 * ([CrashlyticsController.e]) runs log writes ([y]).
 */
class CrashlyticsCore(val d: Long, val g: CrashlyticsController) {
    val startTime: Long
        get() = d

    val controller: CrashlyticsController
        get() = g
}

/** Holds the real Crashlytics instance and the worker that log writes are submitted to. */
class CrashlyticsController(val crashlytics: FirebaseCrashlytics) {
    val e: CrashlyticsWorker = CrashlyticsWorker()

    val backgroundWorker: CrashlyticsWorker
        get() = e
}

/**
 * Runs submitted log writes. The real Crashlytics already queues [FirebaseCrashlytics.log] on its own background
 * worker, so a write is run straight away on the caller's thread.
 */
class CrashlyticsWorker {
    fun a(task: Runnable) {
        task.run()
    }

    fun submit(task: Runnable) {
        a(task)
    }
}
