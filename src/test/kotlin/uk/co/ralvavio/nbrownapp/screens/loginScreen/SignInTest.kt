package uk.co.ralvavio.nbrownapp.screens.loginScreen

import android.net.Uri
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.lt.AuthorizationRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest

/**
 * Sign in (job 10): the login screen builds the authorization request for the sign-in server from its settings and
 * prepares the browser tab for it. (The app lets only Chrome, Samsung Internet or Firefox show the page, matched by
 * their signing keys, so no browser here takes the hand-off.)
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class SignInTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        val brand = AppContextHolder.getComponent().d.get().key()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(RemoteConfigValues.forServer(server, brand))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun theLoginScreenAsksTheSignInServerForACode() {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LoginActivity::class.java, LoginActivity.createLoginIntent(context))
            .setup().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.customTabsIntentData.get() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNotNull(activity.customTabsIntentData.get())

        val uri = (activity.accessTokenRef.get() as AuthorizationRequest).toUri()
        assertEquals(Uri.parse(server.origin()).authority, uri.authority)
        assertTrue(uri.path!!.endsWith("/protocol/openid-connect/auth"))
        assertEquals("code", uri.getQueryParameter("response_type"))
        assertEquals(server.clientId(), uri.getQueryParameter("client_id"))
        assertEquals(RemoteConfigValues.REDIRECT_URI, uri.getQueryParameter("redirect_uri"))
        assertEquals("login", uri.getQueryParameter("prompt"))
        assertEquals(AppContextHolder.getComponent().d.get().key(), uri.getQueryParameter("trading_title"))
        assertTrue(uri.getQueryParameter("scope")!!.split(' ').containsAll(listOf("saved-items", "consumer-credit")))
    }
}
