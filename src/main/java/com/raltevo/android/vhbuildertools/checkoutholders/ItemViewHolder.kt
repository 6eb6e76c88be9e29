package com.raltevo.android.vhbuildertools.checkoutholders

/** The order summary's edit-bag row holder, under the package the summary adapter imports it from. */
typealias ItemViewHolder = com.raltevo.android.vhbuildertools.checkout.holders.ItemViewHolder
