package uk.co.ralvavio.nbrownapp.screens.urlwebview

import android.widget.TextView
import backend.BackendServer
import com.raltevo.android.vhbuildertools.account.AccountFragment
import com.raltevo.android.vhbuildertools.account.AccountMenuAdapter
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.launchMainScreenController
import uk.co.ralvavio.nbrownapp.openLoginScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.recordSnackbars
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.signInOnLoginScreen
import uk.co.ralvavio.nbrownapp.tapAsUser

/**
 * Register: the signed-out account menu's "Create an account" page opens the sign-in server's registration
 * page in the app's web view; once registered, the server sends the web view to the site's additional sign-in page,
 * which the app answers with its main screen (the one beneath the web view) and the welcome message; the new customer
 * then signs in through the account page's Sign in and the login screen, and is signed in.
 */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
// A sandbox of its own: the session the new customer signs in to stays out of the other tests.
@Config(instrumentedPackages = ["isolated.registeraccount"])
class RegisterAccountTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun aNewCustomerRegistersInTheWebViewAndIsWelcomedOnTheMainScreen() {
        val controller = launchMainScreenController()
        val main = controller.get()
        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        idleUntil { (currentPage(main) as? AccountFragment)?.binding?.menuList?.adapter?.itemCount ?: 0 > 0 }
        val menu = (currentPage(main) as AccountFragment).binding.menuList
        menu.measure(1080, 1920)
        menu.layout(0, 0, 1080, 1920)
        val row = (menu.adapter as AccountMenuAdapter).items.indexOfFirst { it.pageTitle == "Create an account" }
        menu.findViewHolderForAdapterPosition(row)!!.itemView.performClick()

        val intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == UrlWebViewActivity::class.java.name }
        val web = Robolectric.buildActivity(UrlWebViewActivity::class.java, intent).setup().get()
        // Its own header (back button, logo) is the page's only bar: no action bar over it.
        assertEquals(null, web.supportActionBar)
        val webView = webViewIn(web.window.decorView)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val form = WebPage.fetch(shadowOf(webView).lastLoadedUrl)
        assertEquals(200, form.status)

        val fields = mapOf(
            "firstName" to "Alex", "lastName" to "Morgan", "email" to "alex.morgan@example.com",
            "password" to "Welcome123", "password-confirm" to "Welcome123"
        )
        // Without a date of birth the form comes back with its message.
        val refused = form.submit(server.origin(), fields)
        assertEquals(400, refused.status)
        assertTrue(refused.html.contains("Please enter your date of birth"))
        val registered = refused.submit(server.origin(), fields + ("dateOfBirth" to "1990-05-17"))
        assertTrue(registered.location!!.contains("/en-us/signinadditional"))
        assertTrue(followLink(webView, registered.location!!))

        val next = shadowOf(web).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertEquals("You are registered", next.getBundleExtra("BUNDLE")?.getString("MESSAGE_TO_SHOW_ON_START"))
        // It reaches the main screen beneath the web view, which shows the message.
        val snackbars = recordSnackbars(main)
        controller.newIntent(next)
        idleUntil { snackbars.isNotEmpty() }
        assertEquals("You are registered",
            snackbars.single().findViewById<TextView>(com.google.android.material.R.id.snackbar_text)!!.text.toString())

        // The new customer signs in through the account page's Sign in and the login screen, and is signed in.
        idleUntil { (currentPage(main) as? AccountFragment)?.binding?.signInButton?.isShown == true }
        tapAsUser((currentPage(main) as AccountFragment).binding.signInButton)
        val loginRequest = shadowOf(main).nextStartedActivityForResult
        controller.pause().stop()
        val login = openLoginScreen(server, loginRequest.intent)
        signInOnLoginScreen(server, login, "alex.morgan@example.com", "Welcome123")
        shadowOf(main).receiveResult(loginRequest.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        controller.restart().resume()
        val signOut = main.getString(StringResources.sign_out)
        idleUntil { (currentPage(main) as? AccountFragment)?.binding?.signInButton?.text == signOut }
        assertEquals(signOut, (currentPage(main) as AccountFragment).binding.signInButton.text)
        assertTrue(AuthManager.getInstance().isSignedIn())
    }
}
