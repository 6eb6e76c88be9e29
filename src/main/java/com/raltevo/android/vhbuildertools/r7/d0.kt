package com.raltevo.android.vhbuildertools.r7

import com.raltevo.android.vhbuildertools.p7.y1
import com.raltevo.android.vhbuildertools.s1.u

/** The navigation-compose lambdas that capture nothing. */
object d0 {

    /** The saver's save function of a remembered nav controller: the controller's saved state. */
    @JvmField
    val p0: u = u { _, value -> (value as y1).hostController.saveState() }
}
