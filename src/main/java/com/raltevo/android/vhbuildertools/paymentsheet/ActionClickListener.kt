/*
 * Click listener that runs the stored callback on every click; every clickAction value, listed or
 * not, leads to the same call.
 */
package com.raltevo.android.vhbuildertools.paymentsheet

import android.view.View

class ActionClickListener(
    val callback: () -> Unit,
    val clickAction: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> callback()
            1 -> callback()
            2 -> callback()
            3 -> callback()
            4 -> callback()
            5 -> callback()
            else -> callback()
        }
    }
}
