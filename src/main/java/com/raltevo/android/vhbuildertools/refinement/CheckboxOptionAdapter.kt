package com.raltevo.android.vhbuildertools.refinement

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.a8.i
import com.raltevo.android.vhbuildertools.a8.k
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.model.RefinementOption
import com.google.android.material.checkbox.MaterialCheckBox

/**
 * Adapter for displaying checkbox-style refinement options.
 * It uses async list diffing to update options and runs [onUpdateComplete] when changes
 * are applied.
 *
 * @param onOptionClickListener Callback invoked when a checkbox is clicked,
 * providing the group's name and the clicked [RefinementOption].
 */
public class CheckboxOptionAdapter(
    private val onOptionClickListener: (groupName: String, RefinementOption) -> Unit,
    private val onUpdateComplete: () -> Unit
) : m<x>() {
    /**
     * Read at click time rather than when the holder is made, so changing it affects rows already
     * on screen.
     */
    public var selectedGroup: String = ""
    val differ = k(this, OptionDiffCallback()).apply {
        d.add(UpdateCompleteListener())
    }

    public override fun a(): Int = differ.f.size

    public override fun f(viewHolder: x, position: Int) {
        // Unchecked cast: every holder comes from g, which only creates CheckboxViewHolder.
        val viewHolder = viewHolder as CheckboxViewHolder
        val refinementOption = differ.f[position] as RefinementOption

        (viewHolder.a_3 as MaterialCheckBox).apply {
            text = refinementOption.label
            // Checked state always comes from the model, so a recycled checkbox never keeps a
            // previous row's tick.
            isChecked = refinementOption.isSelected
            // Replaced on every bind so the click reports the option now shown in this row.
            setOnClickListener {
                viewHolder.onClickListener(refinementOption)
            }
        }
    }

    public override fun g(parent: RecyclerView, viewType: Int): x {
        return CheckboxViewHolder(
            itemView = LayoutInflater.from(parent.context).inflate(
                LayoutIds.item_refine_checkbox_bottom_sheet_see_all, parent, false
            ) as MaterialCheckBox,
            onClickListener = {
                onOptionClickListener(selectedGroup, it)
            }
        )
    }

    /**
     * Runs [onUpdateComplete] once a new list has been applied.
     */
    public inner class UpdateCompleteListener : i {
        /**
         * Both lists are ignored; the callback takes no arguments.
         */
        override fun a(
            previousList: MutableList<Any?>,
            currentList: MutableList<Any?>
        ) = onUpdateComplete()
    }
}
