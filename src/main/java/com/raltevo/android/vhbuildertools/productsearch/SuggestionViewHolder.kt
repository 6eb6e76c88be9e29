/*
 * Holds one search row binding together with its search type and click callbacks; the query
 * callback may be null.
 */
package com.raltevo.android.vhbuildertools.productsearch

import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.viewbinding.PredictiveRecentSearchItemBinding

class SuggestionViewHolder(
    val searchType: SearchType,
    val binding: PredictiveRecentSearchItemBinding,
    val onSuggestionClicked: (PredictiveSearchItem) -> Unit,
    val onQuerySelected: ((String) -> Unit)?
) : RecyclerView.ViewHolder(binding.root)
