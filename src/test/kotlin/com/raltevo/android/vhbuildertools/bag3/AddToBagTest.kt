/*
 * Starts a local backend on a free port for each test and points the app's remote config defaults
 * at it for the app's brand. The test then adds a guest's first line to the bag and pumps the main
 * looper until the callback answers or twenty seconds pass. It finally checks that no error came
 * back, that a session id exists and that the cached count is one.
 */
package com.raltevo.android.vhbuildertools.bag3

import android.app.Activity
import android.os.Looper
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest

/** A guest adds an item to the bag through the cart service the product page calls, against the stand-in backend. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class AddToBagTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        val brand = AppContextHolder.getComponent().d.get().key()
        // These defaults are set before the test first calls the cart service.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, brand))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aGuestsFirstItemStartsABagThatTheServiceKeeps() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = CheckoutCartService.getInstance()
        var error: String? = null
        var done = false
        service.addToBag(BagObject("SB10101", 2, "SB1010100", 12f), object : ResponseCallback {
            override fun onSuccess(response: Any) { done = true }
            override fun onError(code: Int, message: String) { error = "$code $message"; done = true }
        }, activity)
        // Work posted to the main looper only runs when it is idled, so the loop idles it every 20
        // ms while the request is in flight.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle runs anything posted in the same pass as the callback.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, error)
        assertNotNull(service.currentSessionId())
        // The line was added with quantity 2, yet the expected count is 1.
        assertEquals(1, service.cachedItemCount.value)
    }
}
