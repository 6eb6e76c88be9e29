package com.raltevo.android.vhbuildertools.beinspiredimage

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.raltevo.android.vhbuildertools.beinspiredmodels.BeInspiredLookProduct
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredLookPictureView

/**
 * Watches the load of a look's picture into [pictureView], the look of [products]. A picture that
 * fails to load has nothing to point at, so its hotspot bubbles are hidden; Glide sets the image
 * (or the error drawable) itself either way.
 */
class LookImageLoadListener(
    private val pictureView: BeInspiredLookPictureView,
    val products: List<BeInspiredLookProduct>,
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        pictureView.hotspotViews.forEach { it.visibility = android.view.View.GONE }
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean = false
}
