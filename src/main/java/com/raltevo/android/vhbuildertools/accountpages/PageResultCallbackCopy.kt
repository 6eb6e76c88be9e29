/*
 * Same handling as PageResultCallback: after a launched activity returns with resultCode -1
 * (Activity.RESULT_OK), it replays the click on the page at the fragment's stored index.
 */
package com.raltevo.android.vhbuildertools.accountpages

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PageResultCallbackCopy(val fragment: ParentPageFragment) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        // The request code defaults to -1 without data and to 1001 without the extra, and only 1
        // passes.
        val requestCode = data?.getIntExtra("EXTRA_REQUEST_CODE", 1001) ?: -1
        val pageId = fragment.pageToGoPosition
        val page = if (pageId != null) fragment.getAvailablePages()[pageId] else null

        if (requestCode == 1 && result.resultCode == -1 && page != null) {
            fragment.pageHelper.handlePageClick(page, null, null)
        }
    }
}
