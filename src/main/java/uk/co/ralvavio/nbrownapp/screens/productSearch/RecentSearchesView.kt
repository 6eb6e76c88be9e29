/*
 * A vertical RecyclerView lists recent searches from the shared RecentSearchesManager through a
 * RecentSearchAdapter that the view creates for itself. Entries are loaded once at construction
 * and reloaded each time the view is made visible. setVisibility shows the list only when the
 * store holds at least one entry. The callback setters pass their lambdas straight to the adapter.
 */
package uk.co.ralvavio.nbrownapp.screens.productSearch

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.productsearch.PredictiveSearchItem
import com.raltevo.android.vhbuildertools.productsearch.RecentSearchAdapter
import com.raltevo.android.vhbuildertools.productsearch.RecentSearchesManager

class RecentSearchesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    private val recentSearchesStore = RecentSearchesManager.manager

    /** The shared recent-searches manager this list shows. */
    val recentSearchesManager: RecentSearchesManager
        get() = recentSearchesStore

    init {
        layoutManager = LinearLayoutManager(context)
        adapter = RecentSearchAdapter(this)
        // adapter!! goes through the overridden getAdapter, which casts to RecentSearchAdapter;
        // the items are loaded from the adapter's own manager repository using its RecyclerView's
        // context.
        val recentSearchAdapter = adapter!!
        recentSearchAdapter.items = recentSearchAdapter.recentSearchesManager.repository.loadList(recentSearchAdapter.recyclerView.context)
    }

    override fun getAdapter(): RecentSearchAdapter? =
        super.getAdapter() as? RecentSearchAdapter

    fun setOnArrowPressed(onArrowPressed: ((String) -> Unit)?) {
        // The arrow callback goes into the adapter's onClearClick slot, and the full refresh
        // rebinds the visible rows with it.
        adapter?.onClearClick = onArrowPressed
        adapter?.notifyDataSetChanged()
    }

    fun setOnClearPressed(onClearPressed: (() -> Unit)?) {
        adapter?.onClearAll = onClearPressed
    }

    fun setOnItemClicked(onSuggestionClicked: (PredictiveSearchItem) -> Unit) {
        adapter?.onItemClick = onSuggestionClicked
    }

    override fun setVisibility(visibility: Int) {
        val numberOfSuggestions = recentSearchesStore.repository.loadList(context).size
        // Any value other than VISIBLE, INVISIBLE included, becomes GONE, and VISIBLE also becomes
        // GONE when the store is empty; for example, VISIBLE with 0 saved searches yields GONE.
        val targetVisibility = if (visibility == View.VISIBLE && numberOfSuggestions > 0) {
            // Reload the stored searches before showing them
            adapter?.let { it.items = it.recentSearchesManager.repository.loadList(it.recyclerView.context) }
            adapter?.notifyDataSetChanged()
            View.VISIBLE
        } else {
            View.GONE
        }
        super.setVisibility(targetVisibility)
    }
}
