/*
 * Shows refinement facets as sections, each with a title, a horizontal nested list of its options
 * built by OptionListAdapter, and a "see all" control for long lists. Facets come from differ,
 * which compares them with FacetDiffCallback. UpdateCompleteListener turns its callbacks into
 * onUpdateComplete. A facet named "Colour" gets a holder that carries a swatch map, which is read
 * from RemoteConfig on first need and cached in colourSwatchMap. Option clicks and see-all taps
 * leave through the constructor callbacks.
 */
package com.raltevo.android.vhbuildertools.refinement

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.m
import androidx.recyclerview.widget.x
import com.raltevo.android.vhbuildertools.a8.i
import com.raltevo.android.vhbuildertools.a8.k
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.model.RefinementFacet
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.google.gson.Gson

/**
 * Adapter for rendering a list of [RefinementFacet] objects in a RecyclerView.
 *
 * This adapter uses async list diffing to update the list of refinement facets.
 * Each facet is presented as a group of options; colour facets may show colour swatches.
 *
 * @param onOptionClickListener Callback invoked when a user selects an option within a group.
 * @param onSeeAllClickListener Callback triggered when the user taps a "see all" option in a section.
 * @param onUpdateComplete      Callback executed after the adapter finishes applying an update.
 */
public class RefinementFacetAdapter(
    private val onOptionClickListener: (FilterOptionAndGroup) -> Unit,
    private val onSeeAllClickListener: (RefinementFacet) -> Unit,
    private val onUpdateComplete: () -> Unit
) : m<x>() {
    /**
     * Stays null until a load succeeds. An empty map counts as not loaded, so the config is read
     * again.
     */
    private var colourSwatchMap: HashMap<String, List<String>>? = null

    val differ = k(this, FacetDiffCallback()).apply {
        d.add(UpdateCompleteListener())
    }

    public override fun a(): Int = differ.f.size

    /**
     * The name check runs first, so a facet named exactly "Colour" maps to ITEM_TYPE_COLOUR
     * whatever its type, while "colour" falls through to the type checks. An unmatched type such
     * as "range" is logged and treated as ITEM_TYPE_DEFAULT.
     */
    public override fun c(position: Int): Int {
        val category = differ.f[position] as RefinementFacet
        return when {
            category.name == FACET_TYPE_COLOUR -> ITEM_TYPE_COLOUR
            category.type == FACET_TYPE_LIST -> ITEM_TYPE_DEFAULT
            category.type == FACET_TYPE_CATEGORY -> ITEM_TYPE_CATEGORY
            category.type == FACET_TYPE_TOGGLE -> ITEM_TYPE_TOGGLE
            else -> {
                Logger.d("Unexpected facet type. facet name: ${category.name}, type: ${category.type}")
                ITEM_TYPE_DEFAULT
            }
        }
    }

    /**
     * Only SortSectionViewHolder instances are bound. Each bind sets a new horizontal
     * LinearLayoutManager and a new OptionListAdapter over the facet's options, using whatever
     * swatch map the holder was built with.
     */
    public override fun f(viewHolder: x, position: Int) {
        if (viewHolder is SortSectionViewHolder) {
            val category = differ.f[position] as RefinementFacet
            val binding = viewHolder.binding
            binding.groupTitle.text = category.name
            val optionsList = binding.optionsList
            optionsList.layoutManager =
                LinearLayoutManager(viewHolder.a_3.context, LinearLayoutManager.HORIZONTAL, false)
            optionsList.adapter = OptionListAdapter(
                category.options,
                viewHolder.onOptionClickListener,
                viewHolder.colourSwatchMap,
                category,
                viewHolder.showSeeAll
            )
            // With a limit of 12, a facet with 12 options shows "see all" and one with 11 hides
            // it. A tap passes the whole facet to onSeeAllClickListener.
            val seeAll = binding.seeAll
            // "See all" is only offered for long option lists
            if (category.options.size >= PRODUCT_OPTION_VALUE_LIMIT) {
                seeAll.visibility = View.VISIBLE
                seeAll.setOnClickListener { viewHolder.onSeeAllClickListener(category) }
            } else {
                seeAll.visibility = View.GONE
            }
        }
    }

    /**
     * viewType is compared with the same ITEM_TYPE constants that c returns. ITEM_TYPE_COLOUR
     * holders carry the swatch map when it has entries and get showSeeAll true either way. Every
     * other type, including CATEGORY and TOGGLE, goes to createGroupViewHolder.
     */
    public override fun g(parent: RecyclerView, viewType: Int): x {
        return when (viewType) {
            ITEM_TYPE_COLOUR -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_refinement_filter_group, parent, false)
                val swatchMap = getColourSwatchMap()
                if (!swatchMap.isNullOrEmpty()) {
                    SortSectionViewHolder(
                        view,
                        onOptionClickListener,
                        onSeeAllClickListener,
                        swatchMap,
                        true
                    )
                } else {
                    SortSectionViewHolder(
                        viewToBind = view,
                        onOptionClickListener = onOptionClickListener,
                        onSeeAllClickListener = onSeeAllClickListener,
                        showSeeAll = true
                    )
                }
            }

            else -> createGroupViewHolder(parent)

        }
    }

    /**
     * Returns the cached map if it has entries; otherwise it parses the
     * refine_colour_facet_swatch_map string with Gson and caches the result. The cast does not
     * check key or element types. Any exception is logged and returns null without caching, so the
     * next colour holder tries again.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getColourSwatchMap(): HashMap<String, List<String>>? {
        return if (!colourSwatchMap.isNullOrEmpty()) {
            colourSwatchMap!!
        } else try {
            val jsonConfig = RemoteConfig.getInstance().getString("refine_colour_facet_swatch_map")
            (Gson().fromJson(jsonConfig, HashMap::class.java) as HashMap<String, List<String>>)
                .also { colourSwatchMap = it }
        } catch (exception: Exception) {
            Logger.d("failed to get colour config")
            Logger.e(exception)
            null
        }
    }

    /**
     * Builds every non-colour holder with the same layout and callbacks, no swatch map, and
     * showSeeAll false.
     */
    private fun createGroupViewHolder(
        parent: RecyclerView
    ): SortSectionViewHolder = SortSectionViewHolder(
        viewToBind = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_refinement_filter_group, parent, false),
        onOptionClickListener = onOptionClickListener,
        onSeeAllClickListener = onSeeAllClickListener,
        showSeeAll = false
    )

    /**
     * FACET_TYPE_COLOUR is matched against a facet's name; the other FACET_TYPE values are matched
     * against its type.
     */
    private companion object {
        const val ITEM_TYPE_DEFAULT = 0
        const val ITEM_TYPE_CATEGORY = 2
        const val ITEM_TYPE_COLOUR = 1

        const val ITEM_TYPE_TOGGLE = 3

        const val FACET_TYPE_COLOUR = "Colour"
        const val FACET_TYPE_CATEGORY = "category"
        const val FACET_TYPE_LIST = "list"
        const val FACET_TYPE_TOGGLE = "toggle"
        const val PRODUCT_OPTION_VALUE_LIMIT = 12
    }

    /**
     * Runs [onUpdateComplete] once a new list has been applied.
     */
    public inner class UpdateCompleteListener : i {
        /**
         * Both list arguments are ignored; each call only runs onUpdateComplete.
         */
        override fun a(
            previousList: MutableList<Any?>,
            currentList: MutableList<Any?>
        ) = onUpdateComplete()

    }
}
