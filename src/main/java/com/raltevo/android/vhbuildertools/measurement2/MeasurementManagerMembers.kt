/*
 * Gives the type f six suspending extensions, named a through f, each forwarding its arguments
 * unchanged to one Attribution Reporting call on the receiver and returning that call's result.
 */
package com.raltevo.android.vhbuildertools.measurement2

import android.net.Uri
import android.view.InputEvent
import androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
import androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
import com.raltevo.android.vhbuildertools.x7.b
import com.raltevo.android.vhbuildertools.x7.f
/*
 * ads-adservices' MeasurementManager calls under the R8 names AsyncMeasurementManager makes them by.
 */

internal suspend fun f.a(deletionRequest: b) = deleteRegistrations(deletionRequest)

/**
 * This is the only forward with a declared return type, so callers get the status as an Int.
 */
internal suspend fun f.b(): Int = getMeasurementApiStatus()

internal suspend fun f.c(attributionSource: Uri, inputEvent: InputEvent?) = registerSource(attributionSource, inputEvent)

internal suspend fun f.d(trigger: Uri) = registerTrigger(trigger)

internal suspend fun f.e(request: WebSourceRegistrationRequest) = registerWebSource(request)

internal suspend fun f.f(request: WebTriggerRegistrationRequest) = registerWebTrigger(request)
