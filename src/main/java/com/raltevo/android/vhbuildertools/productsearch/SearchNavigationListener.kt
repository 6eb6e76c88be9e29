/*
 * Click listener that either triggers back navigation on the hosting activity or launches voice
 * recognition through the fragment's result launcher.
 */
package com.raltevo.android.vhbuildertools.productsearch

import android.content.Intent
import android.view.View

// Action 0 navigates back; any other action starts voice search.
class SearchNavigationListener(private val fragment: ProductSearchFragment, private val action: Int) : View.OnClickListener {
    public override fun onClick(v: View) {
        if (action == 0) {
            fragment.requireActivity().onBackPressed()
        } else {
            val intent: Intent = fragment.speechRecognitionIntent
            fragment.speechResultLauncher.launch(intent)
            // The voice result callbacks clear this flag again on a non-OK result.
            fragment.isSearchActive = true
        }
    }
}
