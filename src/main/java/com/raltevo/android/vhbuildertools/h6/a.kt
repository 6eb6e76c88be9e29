package com.raltevo.android.vhbuildertools.h6

/** R8's `R.id` of lifecycle-runtime: [view_tree_lifecycle_owner] is the view tag the tree's lifecycle owner is kept under. */
object a {
    @JvmField
    val view_tree_lifecycle_owner: Int = androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner
}
