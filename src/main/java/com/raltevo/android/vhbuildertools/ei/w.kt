package com.raltevo.android.vhbuildertools.ei

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * R8-renamed Material [Snackbar], delegating to the real [snackbar]: the static `h(view, text,
 * duration)` makes one, `i(text, listener)` sets its action, `j()` shows it, the field `i` is its
 * layout, and `r` its callbacks (adding to the list registers the callback).
 */
class w private constructor(val snackbar: Snackbar) {
    /** The snackbar's layout. */
    val i: ViewGroup
        get() = snackbar.view as ViewGroup

    fun i(text: CharSequence?, listener: View.OnClickListener?): w {
        snackbar.setAction(text, listener)
        return this
    }

    fun j() = snackbar.show()

    /** Callbacks told when the snackbar is shown or dismissed. */
    var r: MutableList<BaseTransientBottomBar.BaseCallback<Snackbar>> = Callbacks()
        set(value) {
            field.toList().forEach { snackbar.removeCallback(it) }
            val callbacks = Callbacks()
            callbacks.addAll(value)
            field = callbacks
        }

    private inner class Callbacks : ArrayList<BaseTransientBottomBar.BaseCallback<Snackbar>>() {
        override fun add(element: BaseTransientBottomBar.BaseCallback<Snackbar>): Boolean {
            snackbar.addCallback(element)
            return super.add(element)
        }

        override fun addAll(elements: Collection<BaseTransientBottomBar.BaseCallback<Snackbar>>): Boolean {
            elements.forEach { add(it) }
            return elements.isNotEmpty()
        }
    }

    companion object {
        @JvmStatic
        fun h(view: View, text: CharSequence, duration: Int): w = w(Snackbar.make(view, text, duration))
    }
}
