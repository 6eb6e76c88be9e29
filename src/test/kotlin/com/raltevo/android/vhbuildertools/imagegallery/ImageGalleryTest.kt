package com.raltevo.android.vhbuildertools.imagegallery

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailsFragment
import com.raltevo.android.vhbuildertools.productdetail.rvImageGallery
import com.raltevo.android.vhbuildertools.productdetail.tvDeliveryInfo
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.R
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryActivity
import uk.co.ralvavio.nbrownapp.screens.productDetailsPage.imagegallery.ImageGalleryView
import uk.co.ralvavio.nbrownapp.texts

/**
 * The product page's image gallery, delivery & returns sheet and share, from the page the main screen's
 * navigator opens. The delivery & returns text comes from remote config's delivery document, set here as the
 * console would.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ImageGalleryTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        val delivery = """{"returnsInfo":"Free returns within 28 days.",
            "methods":[{"type":"STANDARD","showInDeliveryReturns":true}]}"""
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) + ("delivery_info" to delivery)
        )
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theProductImageOpensTheGalleryAndTheDeliverySheetAndShareOpen() {
        val main = launchMainScreen()
        main.getNavigator().openProductDetails("SB101")
        idleUntil { "Plain Cotton T-Shirt" in texts(main.window.decorView) }
        val page = currentPage(main) as ProductDetailsFragment

        // (a) A tap on the first image opens the gallery with the product's images; its back returns the index.
        // The clock moves on and the window is laid out at the screen's size, so the strip lays out its images.
        val strip = page.binding.rvImageGallery
        val metrics = main.resources.displayMetrics
        val deadline = System.currentTimeMillis() + 20_000
        while (strip.childCount == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            main.window.decorView.run {
                measure(
                    View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
                )
                layout(0, 0, measuredWidth, measuredHeight)
            }
        }
        shadowOf(strip.getChildAt(0)).checkedPerformClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(ImageGalleryActivity::class.java.name, started.intent.component?.className)
        val images = started.intent.getStringArrayExtra("extra_image_urls")!!.toList()
        assertEquals(listOf("images/SB10101.png", "images/SB10101-alt.png"), images)
        val gallery = Robolectric.buildActivity(ImageGalleryActivity::class.java, started.intent).setup().get()
        // No action bar over it; its close button shows its icon at its top end, and its pages lie over the first
        // image's placeholder.
        shadowOf(Looper.getMainLooper()).idle()
        val view = gallery.findViewById<ImageGalleryView>(R.id.image_gallery_view)
        val close = view.findViewById<ImageView>(R.id.ib_close_button)
        assertTrue("${close.left}-${close.right} of ${view.width}", gallery.supportActionBar == null && close.drawable != null &&
            close.right == view.width && view.indexOfChild(view.pager) > view.indexOfChild(view.placeholderView))
        gallery.onBackPressed()
        assertTrue(gallery.isFinishing)
        val result = shadowOf(gallery).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(gallery).resultCode)
        assertEquals(0, result.getIntExtra("EXTRA_INDEX", -1))
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, result)
        assertTrue(currentPage(main) is ProductDetailsFragment)

        // (b) The delivery line, shown with a size inside the page, opens the delivery & returns sheet with remote
        // config's returns text.
        val delivery = page.binding.tvDeliveryInfo
        assertTrue("${delivery.left}-${delivery.right}", delivery.isShown && delivery.width > 0 && delivery.right <= strip.width)
        delivery.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        idleUntil { "Free returns within 28 days." in texts(ShadowDialog.getLatestDialog()!!.window!!.decorView) }
        val sheet = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        assertTrue(sheet.toString(), "Delivery" in sheet && "Delivery and returns" in sheet && "Free returns within 28 days." in sheet)
        // The delivery tab's options sit under its separator inside the page, not pushed below it.
        val options = ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.rv_delivery_options)
        assertTrue("${options.bottom}", options.bottom <= (options.parent as View).height)
        ShadowDialog.getLatestDialog()!!.dismiss()

        // (c) The toolbar's share, shown on the product page, sends the product's link on the brand's site through a chooser.
        idleUntil { main.findViewById<View>(R.id.share)?.isShown == true }
        main.findViewById<View>(R.id.share).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        val link = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link, link.startsWith("http://127.0.0.1:") && link.endsWith("/shop/SB101/product/details/show.action"))
    }
}
