/*
 * Runs BaseActivity's shared back-navigation step first, then the gallery activity's own back
 * press.
 */
package com.raltevo.android.vhbuildertools.imagegallery

import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryActivity

class BackPressLambda(private val activity: ImageGalleryActivity) : Function0<Unit> {
    override fun invoke() {
        BaseActivity.onBackNavigation()
        activity.onBackPressed()
    }
}
