package uk.co.ralvavio.nbrownapp.screens.loginScreen

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkManager
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
import javax.net.ssl.HttpsURLConnection
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreenController
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.tapAsUser
import uk.co.ralvavio.nbrownapp.screens.urlwebview.WebPage

/**
 * Sign in (job 10): the account page's Sign in opens the login screen, which builds the authorization request for the
 * sign-in server from its settings and prepares the browser tab; the sign-in server's redirect then comes back to the
 * app, which exchanges its code for tokens at the token endpoint (AppAuth's token requests go over https only: the
 * settings name the backend's https listener, which the device trusts) and signs the customer in on the main screen
 * the customer returns to.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class SignInTest {
    private lateinit var server: BackendServer
    private lateinit var https: String
    private val deviceTrust = HttpsURLConnection.getDefaultSSLSocketFactory()

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
        https = server.serveHttps()
        HttpsURLConnection.setDefaultSSLSocketFactory(server.httpsTrust().socketFactory)
        val values = RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key())
        values["keycloakEndpointConfig"] = values["keycloakEndpointConfig"]!!.replace(server.origin(), https)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(values)
    }

    @After
    fun stop() {
        HttpsURLConnection.setDefaultSSLSocketFactory(deviceTrust)
        server.stop()
    }

    /**
     * The app lets only Chrome, Samsung Internet or Firefox show the sign-in page, matched by their signing keys, so
     * no browser here takes the login screen's hand-off: the test plays the browser and launches AppAuth's hand-off
     * as the login screen does once it has one.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.signin"])
    fun theLoginScreenSignsInWithTheSignInServersCode() {
        val context = RuntimeEnvironment.getApplication()
        // The app starts WorkManager itself (its manifest turns the default initializer off); sign-in schedules the
        // token refresh with it.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        // Signed out, the account page's Sign in opens the login screen over the main screen.
        val mainScreen = launchMainScreenController()
        val main = mainScreen.get()
        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        idleUntil { (currentPage(main) as? AccountFragment)?.binding?.signInButton?.isShown == true }
        tapAsUser((currentPage(main) as AccountFragment).binding.signInButton)
        val loginRequest = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, loginRequest.intent.component?.className)
        mainScreen.pause().stop()
        val login = Robolectric.buildActivity(LoginActivity::class.java, loginRequest.intent).setup().get()
        // The screen shows just its progress and message: no action bar with the app's name over it.
        assertNull(login.supportActionBar)
        val deadline = System.currentTimeMillis() + 10_000
        while (login.customTabsIntentData.get() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertNotNull(login.customTabsIntentData.get())

        val request = login.accessTokenRef.get() as AuthorizationRequest
        val uri = request.toUri()
        assertEquals(Uri.parse(https).authority, uri.authority)
        assertTrue(uri.path!!.endsWith("/protocol/openid-connect/auth"))
        assertEquals("code", uri.getQueryParameter("response_type"))
        assertEquals(server.clientId(), uri.getQueryParameter("client_id"))
        assertEquals(RemoteConfigValues.REDIRECT_URI, uri.getQueryParameter("redirect_uri"))
        assertEquals("login", uri.getQueryParameter("prompt"))
        assertEquals(AppContextHolder.getComponent().d.get().key(), uri.getQueryParameter("trading_title"))
        assertTrue(uri.getQueryParameter("scope")!!.split(' ').containsAll(listOf("saved-items", "consumer-credit")))

        // The browser posts the sign-in page's form (over the backend's plain listener) and is redirected with a code.
        val form = WebPage.fetch(uri.toString().replace(https, server.origin()))
        val redirect = form.submit(server.origin(), mapOf("username" to "sam.taylor@example.com", "password" to "Password1"))
        val opened = Intent(Intent.ACTION_VIEW, Uri.parse(redirect.location)).addCategory(Intent.CATEGORY_BROWSABLE)

        val handOff = Intent(login, AuthorizationManagementActivity::class.java)
            .putExtra("authIntent", Intent(Intent.ACTION_VIEW, uri)).putExtra("authRequest", request.a())
            .putExtra("authRequestType", "authorization")
        login.loginLauncher.launch(handOff)
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, handOff).setup()
        // The redirect opens the app's redirect receiver, which returns the response to the hand-off and so to the
        // login screen; the login screen hands it to the token screen, which exchanges the code.
        assertEquals(RedirectUriReceiverActivity::class.java.name, context.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        val received = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, opened).create().get()
        val response = generateSequence { shadowOf(received).nextStartedActivity }.first { it.data == opened.data }
        management.pause().newIntent(response).resume()
        shadowOf(login).receiveResult(handOff, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
        val tokenIntent = generateSequence { shadowOf(login).nextStartedActivity }
            .first { it.component?.className == TokenActivity::class.java.name }
        val tokenScreen = Robolectric.buildActivity(TokenActivity::class.java, tokenIntent)
        shadowOf(tokenScreen.get()).setCallingActivity(login.componentName)
        val exchange = tokenScreen.setup().get()
        idleUntil { exchange.isFinishing }
        assertEquals(context.getString(StringResources.login_success), ShadowToast.getTextOfLatestToast())

        // The stored tokens are the sign-in server's for this customer.
        val userInfo = URL("${server.origin()}/auth/realms/stub/protocol/openid-connect/userinfo").openConnection() as HttpURLConnection
        userInfo.setRequestProperty("Authorization", "Bearer " + AuthStateFactory.get(context).authState.accessToken)
        assertTrue(userInfo.inputStream.bufferedReader().readText().contains("\"C100001\""))

        // The token screen's result finishes the login screen, whose result goes to the main screen, which comes back
        // to the front: the same main screen (no new start) shows the customer signed in.
        shadowOf(login).receiveResult(tokenIntent, shadowOf(exchange).resultCode, shadowOf(exchange).resultIntent)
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
