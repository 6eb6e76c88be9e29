/*
 * Lists predictive search suggestions. Each place the typed text appears in a suggestion name is
 * made bold and colored, ignoring case, and the category is shown beneath when there is one. The
 * caller sets suggestions and wordSearched directly, and assigning them does not refresh the list
 * by itself. Every row is a SuggestionViewHolder built with the predictive search type and the two
 * constructor callbacks, and its arrow and row clicks are wired again on each bind.
 */
package com.raltevo.android.vhbuildertools.productsearch

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.carousel.ui.ClickHandler
import com.raltevo.android.vhbuildertools.checkout.holders.ClickListener
import com.raltevo.android.vhbuildertools.injection.ColorRes
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.o4.g
import com.raltevo.android.vhbuildertools.viewbinding.PredictiveRecentSearchItemBinding
import java.util.Locale

internal class PredictiveSearchAdapter(
    val onQueryChanged: ((String) -> Unit)?,
    val onSuggestionClicked: (PredictiveSearchItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row i shows suggestions[i]. The item count equals the list size, with no header row.
     */
    var suggestions = emptyList<PredictiveSearchItem>()
    var wordSearched: String = ""

    override fun getItemCount() = suggestions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val suggestionHolder = holder as SuggestionViewHolder
        val item = suggestions[position]
        // The term is read once into a local, so every span in this bind uses the same value.
        val wordSearched = wordSearched
        val binding = suggestionHolder.binding
        val context = binding.root.context
        val searchText = binding.predictiveSearchTV
        val str = item.getName()
        val spannableString = SpannableString(str)
        val lowerCase = str.lowercase(Locale.getDefault())
        val lowerCase2 = wordSearched.lowercase(Locale.getDefault())
        // Highlight every occurrence of the searched word in the suggestion
        var indexOf = lowerCase.indexOf(lowerCase2)
        // Matching uses lowercased copies in the default locale, but the spans are set on the
        // original text, so both are taken to have equal length. For example, "Garden Hose" with
        // "hose" matches at index 7, gets spans from 7 to 11, and the next search from 8 finds
        // nothing.
        while (indexOf >= 0) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), indexOf, wordSearched.length + indexOf, 0)
            spannableString.setSpan(
                ForegroundColorSpan(g.c(context, ColorRes.nb_info)),
                indexOf,
                wordSearched.length + indexOf,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes at indexOf + 1 rather than after the match, so overlapping hits
            // are marked too: "aa" in "aaa" is marked at 0 and at 1.
            indexOf = str.lowercase(Locale.getDefault()).indexOf(wordSearched.lowercase(Locale.getDefault()), indexOf + 1)
        }
        searchText.text = spannableString
        val category = item.getCategory()
        val root = binding.root
        val categoryText = binding.categoryText
        // Both branches set visibility because a recycled holder keeps the state of the row it
        // showed before. A null category and an empty one both hide the line.
        if (category == null || category.length == 0) {
            categoryText.visibility = View.GONE
        } else {
            categoryText.text = String.format(root.context.getString(StringResources.in_category), item.getCategory())
            categoryText.visibility = View.VISIBLE
        }
        val arrowIcon = binding.arrowAutoCompleteIV
        // Listeners are replaced on every bind, so a recycled row never acts on the item it showed
        // earlier.
        arrowIcon.setOnClickListener(ClickHandler(7, suggestionHolder, item.getName()))

        root.setOnClickListener(ClickListener(suggestionHolder, item, wordSearched, 9))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return SuggestionViewHolder(
            SearchType.PREDICTIVE_SEARCH,
            PredictiveRecentSearchItemBinding.inflate(
                LayoutInflater.from(context),
                parent
            ),
            onSuggestionClicked,
            onQueryChanged,
        )
    }
}
