package com.raltevo.android.vhbuildertools.productdetail

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator
import uk.co.ralvavio.nbrownapp.sizeguide.SizeGuideActivity
import uk.co.ralvavio.nbrownapp.texts

/** View size guide (job 18): the product page's size-guide link opens the size guides, which show the first guide's table. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class SizeGuideTest {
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
    fun theProductPagesSizeGuideLinkOpensTheSizeGuides() {
        val main = launchMainScreen()
        main.getNavigator().openProductDetails("SB101")
        idleUntil { "Plain Cotton T-Shirt" in texts(main.window.decorView) }
        val page = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
            as ProductDetailsFragment

        page.binding.layoutProductActions.btnSizeGuide.performClick()
        val started = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertEquals(SizeGuideActivity::class.java.name, started.component?.className)
        val guide = Robolectric.buildActivity(SizeGuideActivity::class.java, started).setup().get()
        idleUntil { "Chest" in composeTexts(guide.window.decorView) }

        val shown = composeTexts(guide.window.decorView)
        assertTrue(shown.toString(), "Chest" in shown && "91 - 97" in shown)
    }

    /** The texts of the Compose views under [view]. */
    private fun composeTexts(view: View): List<String> = when (view) {
        is ViewRootForTest -> texts(view.semanticsOwner.unmergedRootSemanticsNode)
        is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
