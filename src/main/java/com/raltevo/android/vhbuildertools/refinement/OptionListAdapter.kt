package com.raltevo.android.vhbuildertools.refinement

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.model.RefinementFacet
import com.raltevo.android.vhbuildertools.model.RefinementOption
import java.util.Locale

/**
 * Adapter for displaying a list of [RefinementOption] objects in a nested RecyclerView under a specific [RefinementFacet].
 *
 * @param refinementOptions      The list of [RefinementOption] to be displayed.
 * @param onOptionClickListener  Callback triggered when one of the options is clicked, passing a [FilterOptionAndGroup].
 * @param colourSwatchMap        Optional map of lower-case colour names to colour codes used for swatches.
 * @param category               The facet the options belong to.
 */
public class OptionListAdapter(
    private val refinementOptions: List<RefinementOption>,
    private val onOptionClickListener: (FilterOptionAndGroup) -> Unit,
    private val colourSwatchMap: HashMap<String, List<String>>? = null,
    private val category: RefinementFacet,
    showSeeAll: Boolean
) : m<x>() {
    public override fun a(): Int = refinementOptions.size

    public override fun f(holder: x, position: Int) {
        // Swatch keys are matched against the label lower-cased with Locale.ROOT, so the map keys
        // must be lower-case, e.g. label "Navy" looks up "navy".
        if (holder is OptionViewHolder && colourSwatchMap != null) {
            holder.bindOption(
                option = refinementOptions[position],
                colour = colourSwatchMap[refinementOptions[position].label.lowercase(Locale.ROOT)],
                category = category
            )
        } else if (holder is OptionViewHolder) {
            holder.bindOption(
                option = refinementOptions[position],
                colour = null,
                category
            )
        }
    }

    /**
     * viewType is ignored; every row uses the same option layout.
     */
    public override fun g(parent: RecyclerView, viewType: Int): x = OptionViewHolder(
        itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_refinement_option, parent, false),
        onClickListener = onOptionClickListener
    )
}
