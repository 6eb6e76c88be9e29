package com.raltevo.android.vhbuildertools.otheramount

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds no state. Callers outside the class can build it only through the marker overload.
 */
class NonInstantiable private constructor() {
    // The marker constructor only delegates to the private one.
    constructor(marker: DefaultConstructorMarker?) : this()
}
