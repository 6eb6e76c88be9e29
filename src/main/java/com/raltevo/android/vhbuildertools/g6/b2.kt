package com.raltevo.android.vhbuildertools.g6

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * The step of the view-tree walk that reads a view's LifecycleOwner. The real library's lookup
 * is used, which also looks at the view's ancestors; over the walk from [a2] the first owner
 * found is the same.
 */
class b2 private constructor() : (View) -> LifecycleOwner? {
    override fun invoke(view: View): LifecycleOwner? = view.findViewTreeLifecycleOwner()

    companion object {
        @JvmField
        val p0 = b2()
    }
}
