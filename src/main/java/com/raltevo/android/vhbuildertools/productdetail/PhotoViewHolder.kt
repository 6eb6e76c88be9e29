/*
 * Pairs a ReviewBigImageBinding with its PhotoAdapter so that binding code can reach the adapter's
 * state.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ReviewBigImageBinding

class PhotoViewHolder(val adapter: PhotoAdapter, val binding: ReviewBigImageBinding) : RecyclerView.ViewHolder(binding.root)
