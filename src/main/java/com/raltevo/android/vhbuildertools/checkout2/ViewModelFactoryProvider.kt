/*
 * Holds a ComponentActivity and, on every call, returns whatever activity.v() returns, typed as
 * Any?.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.activity.ComponentActivity
import com.raltevo.android.vhbuildertools.g6.v
import kotlin.jvm.functions.Function0

// Lambda used by the activity's viewModels delegate.
class ViewModelFactoryProvider(
    private val activity: ComponentActivity,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return activity.v()
    }
}
