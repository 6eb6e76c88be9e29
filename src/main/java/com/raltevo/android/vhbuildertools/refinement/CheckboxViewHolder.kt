package com.raltevo.android.vhbuildertools.refinement

import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.model.RefinementOption
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * ViewHolder for rendering checkbox items in the refinement UI.
 *
 * The [onClickListener] function is invoked when the checkbox is clicked, passing the associated
 * [RefinementOption] data.
 */
internal class CheckboxViewHolder(
    itemView: MaterialCheckBox,
    val onClickListener: (RefinementOption) -> Unit
) : x(itemView)
