/*
 * Wraps an action row's view in a RecyclerView holder, binding it once and keeping a
 * caller-supplied click callback alongside.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.ActionBinding

class ActionViewHolder2(
    view: View,
    val onClickListener: () -> Unit
) : RecyclerView.ViewHolder(view) {
    val binding: ActionBinding = ActionBinding.bind(view)
}
