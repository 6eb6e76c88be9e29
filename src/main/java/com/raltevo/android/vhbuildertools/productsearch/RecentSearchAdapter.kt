/*
 * Lists recent searches under a single header row that has a clear button. Position 0 is the
 * header and position p shows items[p - 1]. The row count is the item count plus one, or zero when
 * there are no items, so the header disappears too. Item rows reuse the suggestion row layout with
 * the recent-search type. Their click callbacks are read from the public properties when each
 * holder is created, and the header's clear button is wired to a listener that receives this
 * adapter.
 */
package com.raltevo.android.vhbuildertools.productsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.carousel.ui.ClickHandler
import com.raltevo.android.vhbuildertools.cart.BindingViewHolder
import com.raltevo.android.vhbuildertools.checkout.holders.ClickListener
import com.raltevo.android.vhbuildertools.checkout.holders.DispatchClickListener
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.viewbinding.PredictiveRecentSearchItemBinding
import com.raltevo.android.vhbuildertools.viewbinding.ViewRecentSearchesHeaderBinding

class RecentSearchAdapter(val recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Fetched once at construction and exposed unchanged through recentSearchesManager.
     */
    private val searchRepository = RecentSearchesManager.getManager()

    /** The shared recent-searches manager this list reads. */
    val recentSearchesManager: RecentSearchesManager
        get() = searchRepository

    private val viewTypeHeader = 1
    private val viewTypeItem = 2

    /**
     * Replacing or changing items does not notify the RecyclerView from within this adapter.
     */
    var items = arrayListOf<PredictiveSearchItem>()
    /**
     * These callbacks should be set before rows are created. onCreateViewHolder copies them into
     * each holder, so later changes do not reach existing holders. A null onItemClick falls back
     * to EmptyRecentSearchAction.
     */
    var onItemClick: ((PredictiveSearchItem) -> Unit)? = null
    var onClearClick: ((String) -> Unit)? = null
    var onClearAll: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return when (items.isEmpty()) {
            // An empty list gives zero rows, not a lone header. Three items give four rows.
            true -> 0
            false -> items.size + 1
        }
    }

    override fun getItemId(position: Int): Long {
        return when (position) {
            0 -> 0L
            else -> items[position].hashCode().toLong()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> viewTypeHeader
            else -> viewTypeItem
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is SuggestionViewHolder -> {
                // Position 0 is the header row
                val itemIndex = position - 1
                // For example, with three items, position 3 binds items[2].
                val item = items[itemIndex]
                val binding = holder.binding
                binding.predictiveSearchTV.text = item.getName()
                binding.arrowAutoCompleteIV.setOnClickListener(ClickHandler(7, holder, item.getName()))
                val root = binding.root
                val categoryText = binding.categoryText
                // Unlike the predictive list, only null hides the category here. An empty string
                // keeps the line visible with the formatted text.
                categoryText.text = String.format(root.context.getString(StringResources.in_category), item.getCategory())
                categoryText.visibility = if (item.getCategory() != null) View.VISIBLE else View.GONE
                root.setOnClickListener(ClickListener(holder, item, null, 9))
                // The icon follows the holder's search type ordinal: ordinal 0 gets the search
                // icon and any other ordinal gets the clock.
                when (holder.searchType.ordinal) {
                    0 -> binding.searchIcon.setImageResource(DrawableRes.ic_search)
                    else -> binding.searchIcon.setImageResource(DrawableRes.ic_clock_24dp)
                }
                val searchText = binding.predictiveSearchTV
                // Only the start padding changes. It is 15 dp converted to pixels by screen
                // density and truncated by toInt, so a density of 2.0 gives 30 px.
                searchText.setPadding(
                    (15 * searchText.context.resources.displayMetrics.density).toInt(),
                    searchText.paddingTop,
                    searchText.paddingRight,
                    searchText.paddingBottom
                )
            }
            is BindingViewHolder -> {
                // The header's clear button is looked up by id on each bind and given a listener
                // that holds this adapter.
                holder.itemView.findViewById<View>(IdResources.clearButton)
                    .setOnClickListener(DispatchClickListener(this, 29))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // Any view type other than the two constants throws, and getItemViewType returns only
        // those two.
        return when (viewType) {
            viewTypeHeader -> {
                val binding = ViewRecentSearchesHeaderBinding.inflate(inflater, parent)
                return BindingViewHolder(binding)
            }

            viewTypeItem -> {
                val binding = PredictiveRecentSearchItemBinding.inflate(inflater, parent)
                return SuggestionViewHolder(
                    SearchType.RECENT_SEARCH,
                    binding,
                    onItemClick ?: EmptyRecentSearchAction,
                    onClearClick
                )
            }

            else -> throw Exception("Unknown view type in recent searches adapter: $viewType")
        }
    }
}
