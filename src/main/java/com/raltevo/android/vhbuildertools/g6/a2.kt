package com.raltevo.android.vhbuildertools.g6

import android.view.View

/** The step of the view-tree walk that goes from a view to its parent view, if any. */
class a2 private constructor() : (View) -> View? {
    override fun invoke(view: View): View? = view.parent as? View

    companion object {
        @JvmField
        val p0 = a2()
    }
}
