package com.raltevo.android.vhbuildertools.measurement

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The analytics measurement a [FirebaseAnalytics] instance sends through: a task handed to
 * [execute] runs against that instance.
 */
class AnalyticsMeasurement(val analytics: FirebaseAnalytics) {
    fun execute(task: Runnable) = task.run()
}

/** Sets the analytics user id ([FirebaseAnalytics.setUserId]); a null id clears it. */
class SetUserIdTask(private val measurement: AnalyticsMeasurement, private val userId: String?) : Runnable {
    override fun run() = measurement.analytics.setUserId(userId)
}

/** Sets the parameters sent with every later event ([FirebaseAnalytics.setDefaultEventParameters]). */
class SetEventTask(private val measurement: AnalyticsMeasurement, private val parameters: Bundle?) : Runnable {
    override fun run() = measurement.analytics.setDefaultEventParameters(parameters)
}
