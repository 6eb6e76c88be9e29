package uk.co.ralvavio.nbrownapp.screens.loginScreen

import android.app.Activity
import android.net.Uri
import backend.BackendServer
import backend.RemoteConfigValues
import com.raltevo.android.vhbuildertools.account.AccountFragment
import com.raltevo.android.vhbuildertools.account.AccountMenuAdapter
import com.raltevo.android.vhbuildertools.auth.AuthStateFactory
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.lt.AuthorizationRequest
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreenController
import uk.co.ralvavio.nbrownapp.openLoginScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.signInOnLoginScreen
import uk.co.ralvavio.nbrownapp.tapAsUser

/**
 * Sign in: the account page's Sign in opens the login screen, which builds the authorization request for the
 * sign-in server from its settings and prepares the browser tab; the sign-in server's redirect then comes back to the
 * app, which exchanges its code for tokens at the token endpoint (AppAuth's token requests go over https only: the
 * settings name the backend's https listener, which the device trusts) and signs the customer in on the main screen
 * the customer returns to.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class SignInTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    /** The test plays the browser and AppAuth's hand-off ([signInOnLoginScreen]): no browser here takes it. */
    @Test
    @Config(instrumentedPackages = ["isolated.signin"])
    fun theLoginScreenSignsInWithTheSignInServersCode() {
        val context = RuntimeEnvironment.getApplication()
        // Signed out, the account page's Sign in opens the login screen over the main screen.
        val mainScreen = launchMainScreenController()
        val main = mainScreen.get()
        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        idleUntil { (currentPage(main) as? AccountFragment)?.binding?.signInButton?.isShown == true }
        tapAsUser((currentPage(main) as AccountFragment).binding.signInButton)
        val loginRequest = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, loginRequest.intent.component?.className)
        mainScreen.pause().stop()
        val login = openLoginScreen(server, loginRequest.intent)
        // The screen shows just its progress and message: no action bar with the app's name over it.
        assertNull(login.supportActionBar)

        val request = login.accessTokenRef.get() as AuthorizationRequest
        val uri = request.toUri()
        assertEquals(Uri.parse(server.serveHttps()).authority, uri.authority)
        assertTrue(uri.path!!.endsWith("/protocol/openid-connect/auth"))
        assertEquals("code", uri.getQueryParameter("response_type"))
        assertEquals(server.clientId(), uri.getQueryParameter("client_id"))
        assertEquals(RemoteConfigValues.REDIRECT_URI, uri.getQueryParameter("redirect_uri"))
        assertEquals("login", uri.getQueryParameter("prompt"))
        assertEquals(AppContextHolder.getComponent().d.get().key(), uri.getQueryParameter("trading_title"))
        assertTrue(uri.getQueryParameter("scope")!!.split(' ').containsAll(listOf("saved-items", "consumer-credit")))

        // Playing the browser, the sign-in server's redirect with a code goes through AppAuth's hand-off and the
        // manifest's redirect receiver back to the login screen, whose token screen exchanges the code.
        val exchange = signInOnLoginScreen(server, login)
        assertEquals(context.getString(StringResources.login_success), ShadowToast.getTextOfLatestToast())

        // The stored tokens are the sign-in server's for this customer.
        val userInfo = URL("${server.origin()}/auth/realms/stub/protocol/openid-connect/userinfo").openConnection() as HttpURLConnection
        userInfo.setRequestProperty("Authorization", "Bearer " + AuthStateFactory.get(context).authState.accessToken)
        assertTrue(userInfo.inputStream.bufferedReader().readText().contains("\"C100001\""))

        // The token screen's result finishes the login screen, whose result goes to the main screen, which comes back
        // to the front: the same main screen (no new start) shows the customer signed in.
        assertEquals(Activity.RESULT_OK, shadowOf(exchange).resultCode)
        assertTrue(login.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        shadowOf(main).receiveResult(loginRequest.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        mainScreen.restart().resume()
        idleUntil { AuthManager.getInstance().isSignedIn() }
        assertTrue(AuthManager.getInstance().isSignedIn())

        // The account page shows the signed-in state: a Sign out button over the pages for signed-in customers.
        val signOut = main.getString(StringResources.sign_out)
        idleUntil { (currentPage(main) as? AccountFragment)?.binding?.signInButton?.text == signOut }
        val page = currentPage(main) as AccountFragment
        assertEquals(signOut, page.binding.signInButton.text)
        assertTrue("My orders" in (page.binding.menuList.adapter as AccountMenuAdapter).items.map { it.pageTitle })
    }
}
