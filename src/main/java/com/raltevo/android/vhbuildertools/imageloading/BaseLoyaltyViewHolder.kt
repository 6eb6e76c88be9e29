/*
 * Abstract base for holders that fill their view from a LoyaltyObject in bind, passing the view to
 * x.
 */
package com.raltevo.android.vhbuildertools.imageloading

import android.view.View
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject

abstract class BaseLoyaltyViewHolder(view: View) : x(view) {
    abstract fun bind(loyaltyObject: LoyaltyObject)
}
