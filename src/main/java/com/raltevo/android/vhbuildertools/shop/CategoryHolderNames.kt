package com.raltevo.android.vhbuildertools.shop

/**
 * The shop's category rows under the names the shrunk click dispatcher (checkout.holders
 * .ClickDispatcher cases 1 and 2) gives them: every category row of the tree (CategoryAdapter's and
 * CategoriesAdapter's) is a [CategoryViewHolder], whose click callback takes the row's [Category]
 * as those cases call it.
 */
typealias CategoryHolder = CategoryViewHolder

/** [CategoryViewHolder]; see [CategoryHolder]. */
typealias CategoryItemHolder = CategoryViewHolder
