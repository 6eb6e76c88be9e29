/*
 * Class with no state whose public constructor ignores its DefaultConstructorMarker argument.
 */
package com.raltevo.android.vhbuildertools.textfield

import kotlin.jvm.internal.DefaultConstructorMarker

class Defaults private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()
}
