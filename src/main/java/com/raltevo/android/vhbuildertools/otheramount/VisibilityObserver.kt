/*
 * Shows or hides the info banner from a Boolean value; a null value throws NullPointerException at
 * the non-null assertion.
 */
package com.raltevo.android.vhbuildertools.otheramount

import android.view.View

class VisibilityObserver(private val screen: OtherAmountFragment) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        val isVisible = value as Boolean?
        screen.binding.infoBanner.container.visibility = if (isVisible!!) View.VISIBLE else View.GONE
    }
}
