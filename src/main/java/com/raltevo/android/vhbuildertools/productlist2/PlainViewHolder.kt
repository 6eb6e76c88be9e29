/*
 * Concrete BaseProductViewHolder with no members, built straight from an item view.
 */
package com.raltevo.android.vhbuildertools.productlist2

import android.view.View

class PlainViewHolder(itemView: View) : BaseProductViewHolder(itemView)
