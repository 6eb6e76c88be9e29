package com.raltevo.android.vhbuildertools.common

/** Snaps a horizontal list to one item at a time (the product image gallery). */
typealias SnapHelperAdapter = androidx.recyclerview.widget.PagerSnapHelper
