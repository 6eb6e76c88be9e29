/*
 * Handles the voice recognition activity result. A RESULT_OK result fills the search view with the
 * first entry of EXTRA_RESULTS and submits it; a cancelled or failed result sets isSearchActive
 * back to false.
 */
package com.raltevo.android.vhbuildertools.productsearch

import android.app.Activity
import android.speech.RecognizerIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class VoiceSearchResultListener(private val fragment: ProductSearchFragment) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val requestCode = result.data?.getIntExtra("EXTRA_REQUEST_CODE", 1001)
        if (result.resultCode == Activity.RESULT_OK) {
            val voiceInput = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.get(0)
            // The true argument triggers submission, not just display of the text.
            fragment.searchView.setQuery(voiceInput, true)
        } else {
            fragment.isSearchActive = false
        }
    }
}
