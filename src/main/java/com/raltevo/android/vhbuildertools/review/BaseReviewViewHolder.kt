/*
 * Open base view holder that only wraps the item view given to it.
 */
package com.raltevo.android.vhbuildertools.review

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
