/*
 * Hosts a full-screen image gallery that is opened with an array of image URLs and a start index
 * in its intent extras. It rewrites each URL for twice the screen width, loads the first one into
 * the gallery's placeholder with Glide, and moves the pager to the start index. The activity
 * result always carries the index currently shown, so the caller can see where the user stopped.
 * Page changes from ImageGalleryView replace that result, and the view's close button goes through
 * onBackPressed so the close animation runs.
 */
package uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.bumptech.glide.Glide
import com.raltevo.android.vhbuildertools.imagegallery.GalleryImagesLoadedCallback
import com.raltevo.android.vhbuildertools.imagegallery.PlaceholderRequestListener
import com.raltevo.android.vhbuildertools.imageurl.ImageUrlBuilderFactory
import com.raltevo.android.vhbuildertools.injection.AnimResourceIds
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.LayoutIds
import com.raltevo.android.vhbuildertools.util.DisplayHelper
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity
import com.bumptech.glide.k
import com.bumptech.glide.i
import com.bumptech.glide.D
import com.bumptech.glide.P

class ImageGalleryActivity : BaseActivity() {

    companion object

    private lateinit var galleryView: ImageGalleryView

    /**
     * The transition is overridden after finishing so closing uses the gallery's close animations
     * instead of the default ones.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        overridePendingTransition(
            AnimResourceIds.anim_gallery_close_in,
            AnimResourceIds.anim_gallery_close_out
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set right after super.onCreate so opening plays the gallery's own enter and exit
        // animations.
        overridePendingTransition(
            AnimResourceIds.anim_gallery_open_in,
            AnimResourceIds.anim_gallery_open_out
        )

        setContentView(LayoutIds.activity_image_gallery)
        galleryView = findViewById(IdResources.image_gallery_view)

        val urlBuilder = ImageUrlBuilderFactory.create()
        val dispHelper = DisplayHelper(this)
        // The requested width is twice the display width in pixels, so a 1080-pixel-wide screen
        // asks for 2160-pixel images.
        val imageWidth = dispHelper.context.resources.displayMetrics.widthPixels * 2

        val urls = intent.getStringArrayExtra("extra_image_urls")?.map {
            urlBuilder.buildUrl(imageWidth, it)
        } ?: listOf()
        val loadPosition = intent.getIntExtra("extra_load_position", 0)

        // The result is set before any image loads, so an immediate back press still returns the
        // start index; EXTRA_REQUEST_CODE is always 1.
        setResult(
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(
                    "EXTRA_INDEX",
                    loadPosition
                )
                putExtra("EXTRA_REQUEST_CODE", 1)
            }
        )

        // Loads the first image into the placeholder view
        val firstImage = urls.firstOrNull() ?: run {
            finish()
            return
        }
        // With no urls, including when the extra is absent, the gallery closes straight away.
        val pagesCallback = GalleryImagesLoadedCallback(null, urls, galleryView)
        // The application context keeps the request off this activity's lifecycle; the listener
        // gets pagesCallback, which holds the full URL list and the gallery view.
        Glide.with(galleryView.context.applicationContext)
            .load(firstImage)
            .k(DrawableRes.ic_error_image_not_found)
            .i()
            .D(galleryView.skipCache)
            .P(PlaceholderRequestListener(pagesCallback))
            .into(galleryView.placeholderView)

        // The pager jumps without animation; the navigation buttons are set directly here only
        // when starting at index 0.
        galleryView.currentPosition = loadPosition
        galleryView.pager.setCurrentItem(loadPosition, false)
        if (loadPosition == 0) {
            galleryView.updateNavigation(loadPosition)
        }

        galleryView.apply {
            // Each page change overwrites the result with the new index, keeping the request code
            // at 1.
            onPageChangedListener = { newPosition ->
                setResult(
                    Activity.RESULT_OK,
                    Intent().apply {
                        putExtra("EXTRA_INDEX", newPosition)
                        putExtra("EXTRA_REQUEST_CODE", 1)
                    }
                )
            }

            onPageCloseListener = {
                onBackPressed()
            }
        }
    }
}
