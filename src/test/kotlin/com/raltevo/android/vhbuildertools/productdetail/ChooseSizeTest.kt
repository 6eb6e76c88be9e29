package com.raltevo.android.vhbuildertools.productdetail

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.prepareDevice

/**
 * Choose colour & size (job 28): on a product page, the size picked in the size sheet becomes the page's selected size
 * and variant, and the size selector shows it.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class ChooseSizeTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        // AppsFlyer's SDK needs com.appsflyer:lvl, which the build does not hold (see ProductDetailsTest).
        FeatureFlags.appsFlyerEnabled = false
    }

    @After
    fun stop() {
        FeatureFlags.appsFlyerEnabled = true
        server.stop()
    }

    @Test
    fun aSizePickedInTheSizeSheetIsShownAndSelectsItsVariant() {
        val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.getNavigator().openProductDetails("SB101")
        idleUntil(main) { "Plain Cotton T-Shirt" in texts(main.window.decorView) }
        val page = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
            as ProductDetailsFragment
        assertEquals("White", page.productViewModel.dataState.value?.colour)

        page.binding.layoutProductActions.btnSelectSize.performClick()
        val sheet = { page.sizeBottomSheetHelper.dialog!!.window!!.decorView.also { sheetRoot = it } }
        idleUntil(main) { (recycler(sheet())?.adapter?.itemCount ?: 0) > 0 }
        // The sheet's rows, each made and bound by the sheet's own adapter (the dialog's recycler gets no height
        // under Robolectric, so it lays none out itself).
        @Suppress("UNCHECKED_CAST")
        val adapter = recycler(sheet())!!.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val rows = (0 until adapter.itemCount).map { position ->
            adapter.createViewHolder(recycler(sheet())!!, adapter.getItemViewType(position))
                .also { adapter.bindViewHolder(it, position) }.itemView
        }
        assertEquals(listOf("S", "M", "L", "XL"), rows.map { sizeOf(it) })
        rows.first { sizeOf(it) == "M" }.performClick()
        idleUntil(main) { page.productViewModel.descriptionState.value == "M" }

        assertEquals("M", page.productViewModel.descriptionState.value)
        assertEquals("SB10102", page.productViewModel.dataState.value?.productVariantCode)
        assertTrue(texts(page.binding.secondarySelectorButton).toString(), "M" in texts(page.binding.secondarySelectorButton))
    }

    /** The product page's open sheet, laid out with the screen. */
    private var sheetRoot: View? = null

    private fun idleUntil(main: MainActivity, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !done()) {
            // The main looper's clock moves on a frame at a time, so Compose recomposes and views lay out.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            layOut(listOfNotNull(main.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView, sheetRoot))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        layOut(listOfNotNull(main.window.decorView, ShadowDialog.getLatestDialog()?.window?.decorView, sheetRoot))
    }

    /**
     * Measures and lays the windows out at the screen's width, as a frame would: what arrived since the last layout
     * (Compose's lazy rows, a recycler's rows) is laid out and shown.
     */
    private fun layOut(roots: List<View>) {
        val width = RuntimeEnvironment.getApplication().resources.displayMetrics.widthPixels
        val height = RuntimeEnvironment.getApplication().resources.displayMetrics.heightPixels
        for (root in roots) {
            root.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST),
            )
            root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        }
    }

    private fun sizeOf(row: View): String? = row.findViewById<TextView>(uk.co.ralvavio.nbrownapp.R.id.tv_size)?.text?.toString()

    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
