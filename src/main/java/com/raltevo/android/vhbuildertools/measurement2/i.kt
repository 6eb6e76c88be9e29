package com.raltevo.android.vhbuildertools.measurement2

import android.net.Uri
import com.google.common.util.concurrent.ListenableFuture
/**
 * R8's form of ads-adservices-java's `MeasurementManagerFutures`: the Attribution Reporting calls as futures, of
 * which [AsyncMeasurementManager] implements the API status ([a]) and trigger registration ([b]) under these names.
 */
abstract class i {
    /** The measurement API's status (`getMeasurementApiStatusAsync`). */
    abstract fun a(): ListenableFuture<*>

    /** Registers the attribution trigger at [trigger] (`registerTriggerAsync`). */
    abstract fun b(trigger: Uri): ListenableFuture<*>
}
