/*
 * Holder class that hands its item view to the x superclass constructor and also takes bag
 * options.
 */
package com.raltevo.android.vhbuildertools.bag

import android.view.View
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.bagoptions.BagOptions

internal class BagViewHolder2(
    itemView: View,
    bagOptions: BagOptions
) : x(itemView)
