/*
 * VideoBannerViewHolder subtype that adds no members and only forwards itemView.
 */
package com.raltevo.android.vhbuildertools.productlist2

import android.view.View
import com.raltevo.android.vhbuildertools.videobanner.VideoBannerViewHolder

class CardViewHolder(itemView: View) : VideoBannerViewHolder(itemView)
