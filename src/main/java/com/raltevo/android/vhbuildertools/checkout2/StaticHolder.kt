package com.raltevo.android.vhbuildertools.checkout2

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Holds no state. The marker argument is ignored, so passing null is allowed.
 */
class StaticHolder private constructor() {

    // Only created through the marker constructor.
    constructor(marker: DefaultConstructorMarker?) : this()
}
