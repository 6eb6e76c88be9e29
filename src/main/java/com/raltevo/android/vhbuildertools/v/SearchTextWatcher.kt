/*
 * Reacts to each text change in a SearchView by syncing its fields and view visibility, then
 * drives search on the fragment behind its callback. A term of three or more characters either
 * reuses the fragment's last results, when the term is unchanged, or schedules a delayed
 * SearchRunnable tagged with a fresh request id. Shorter terms show the empty state and clear
 * loading.
 */
package com.raltevo.android.vhbuildertools.v

import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.SearchView
import com.raltevo.android.vhbuildertools.productsearch.SearchCallbackImpl
import com.raltevo.android.vhbuildertools.tasks.SearchRunnable

class SearchTextWatcher(val searchView: SearchView) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        val text = searchView.E0.text
        searchView.m1 = text
        val empty = TextUtils.isEmpty(text)

        searchView.y(!empty)

        var voiceVisibility = View.GONE
        // L0 is shown only when k1 is true, d1 is false and the text is empty, and J0 is then
        // hidden.
        if (searchView.k1 && !searchView.d1 && empty) {
            searchView.J0.visibility = View.GONE
            voiceVisibility = View.VISIBLE
        }
        searchView.L0.visibility = voiceVisibility

        searchView.u()

        searchView.x()

        val scb = searchView.Z0
        // l1 holds the text seen on the previous call, so repeating the same text skips the search
        // logic.
        if (scb != null && !TextUtils.equals(s, searchView.l1)) {
            val term = s.toString()
            val fragment = (scb as SearchCallbackImpl).fragment
            fragment.viewModel().searchTerm.k(term)
            // The counter is incremented on every differing change, so each posted runnable gets a
            // larger id than those before it.
            val requestId = ++fragment.searchRequestCount
            if (term.isNotEmpty() && term.length >= 3) {
                if (fragment.lastSearchTerm != term) {
                    // Debounce: search only after a delay
                    Handler().postDelayed(SearchRunnable(fragment, requestId, 3, term), fragment.searchDelay)
                } else {
                    val results = fragment.lastResults
                    // If lastResults is null, nothing is shown for a repeated term.
                    if (results != null) {
                        fragment.showEmptyState(false)
                        fragment.showResults(term, results)
                    }
                }
            } else {
                fragment.showEmptyState(true)
                fragment.viewModel().isLoading.k(false)
            }
        }

        searchView.l1 = s.toString()
    }

}
