package com.raltevo.android.vhbuildertools.lk

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The Crashlytics core as callers reach it through `hk.f.a().a_3`: [d] is the start time that log timestamps are
 * measured from and [g] the controller whose worker ([CrashlyticsController.e]) runs log writes ([y]).
 */
class CrashlyticsCore(val d: Long, val g: CrashlyticsController)

/** Holds the real Crashlytics instance and the worker that log writes are submitted to. */
class CrashlyticsController(val crashlytics: FirebaseCrashlytics) {
    val e: CrashlyticsWorker = CrashlyticsWorker()
}

/**
 * Runs submitted log writes. The real Crashlytics already queues [FirebaseCrashlytics.log] on its own background
 * worker, so a write is run straight away on the caller's thread.
 */
class CrashlyticsWorker {
    fun a(task: Runnable) {
        task.run()
    }
}
