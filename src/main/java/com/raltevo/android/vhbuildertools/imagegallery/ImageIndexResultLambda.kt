/*
 * Sets the activity's result to RESULT_OK with an intent that carries the given image index and a
 * fixed request code of 1 for the caller.
 */
package com.raltevo.android.vhbuildertools.imagegallery

import android.app.Activity
import android.content.Intent
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryActivity

class ImageIndexResultLambda(private val activity: ImageGalleryActivity) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        val intent = Intent()
        intent.putExtra("EXTRA_INDEX", index)
        intent.putExtra("EXTRA_REQUEST_CODE", 1)
        activity.setResult(Activity.RESULT_OK, intent)
    }
}
