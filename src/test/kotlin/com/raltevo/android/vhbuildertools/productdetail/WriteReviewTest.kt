package com.raltevo.android.vhbuildertools.productdetail

import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.config2.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.main.getNavigator
import uk.co.ralvavio.nbrownapp.texts

/** Write a review (job 30): with review writing on, the product page's write-review button opens its sheet, with the tips. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class WriteReviewTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) + ("reviewsWrite" to "true")
        )
        // AppsFlyer's SDK needs com.appsflyer:lvl, which the build does not hold (see ProductDetailsTest).
        FeatureFlags.appsFlyerEnabled = false
    }

    @After
    fun stop() {
        FeatureFlags.appsFlyerEnabled = true
        server.stop()
    }

    @Test
    fun theWriteReviewButtonOpensTheSheetWithItsTips() {
        val main = launchMainScreen()
        main.getNavigator().openProductDetails("SB101")
        idleUntil { "Plain Cotton T-Shirt" in texts(main.window.decorView) }
        val page = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment
            as ProductDetailsFragment
        val button = page.binding.layoutReviews.btnWriteReview
        assertTrue(button.isShown)

        button.performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val sheet = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
        assertTrue(sheet.toString(), "Write a review" in sheet)
        // The tips' rows (the dialog's recycler gets no height under Robolectric, so it lays none out itself).
        assertEquals(3, page.writeReviewBottomSheetBinding.rvNeedSomeTips.adapter?.itemCount)
    }
}
