/*
 * Holds the look binding and the services that ProductTabBinder, ProductClickTracker and
 * WishListToggleAction read. Those classes cast callback to BeInspiredCallback, so any other
 * ProductCallback throws ClassCastException there. wishListItemHelper defaults to
 * WishListManager.getInstance().
 */
package com.raltevo.android.vhbuildertools.productlist2

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.callbacks.ProductCallback
import com.raltevo.android.vhbuildertools.viewbinding.ItemBeInspiredLookBinding
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager

class WishListViewHolder(val binding: ItemBeInspiredLookBinding, val callback: ProductCallback, val analyticsService: AnalyticsService, val wishListItemHelper: WishListManager = WishListManager.getInstance()) : x(binding.rootView)
