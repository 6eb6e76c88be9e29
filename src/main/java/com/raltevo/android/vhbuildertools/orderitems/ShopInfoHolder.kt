/*
 * Holds a shop info binding with distance and address strings, plus the callback for the map and
 * opening click.
 */
package com.raltevo.android.vhbuildertools.orderitems

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ShopInfoBinding

class ShopInfoHolder(
    val binding: ShopInfoBinding,
    val shopDistance: String,
    val shopAddress: String,
    val onMapAndOpeningClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root)
