/*
 * Holds the inflated tip row binding so NeedSomeTipsAdapter can set its text when it binds the
 * row.
 */
package com.raltevo.android.vhbuildertools.review

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.NeedSomeTipsBinding

internal class NeedSomeTipsViewHolder(
    companion: NeedSomeTipsAdapter,
    val binding: NeedSomeTipsBinding
) : RecyclerView.ViewHolder(binding.root) {

}
