package com.raltevo.android.vhbuildertools.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

/**
 * The review filter chip's binding ([ReviewFilterChipBinding]) under the shrunk names RatingFilterChip reads:
 * [p0] the chip, [q0] its percentage, [r0] its star count and [s0] its star image.
 */
class pd private constructor(private val binding: ReviewFilterChipBinding) {
    val p0: LinearLayout get() = binding.rootView
    val q0: AppCompatTextView get() = binding.percentage
    val r0: AppCompatTextView get() = binding.star
    val s0: AppCompatImageView get() = binding.starImage

    companion object {
        /** Inflates a chip into [parent] ([ReviewFilterChipBinding.inflate]). */
        fun a(inflater: LayoutInflater, parent: ViewGroup): pd = pd(ReviewFilterChipBinding.inflate(inflater, parent))
    }
}
