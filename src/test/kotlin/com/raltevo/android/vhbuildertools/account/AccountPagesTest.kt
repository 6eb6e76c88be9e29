package com.raltevo.android.vhbuildertools.account

import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.raltevo.android.vhbuildertools.accountpages.ParentPageFragment
import com.raltevo.android.vhbuildertools.auth.AuthStateFactory
import com.raltevo.android.vhbuildertools.closeaccount.CloseAccountFragment
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailsFragment
import com.raltevo.android.vhbuildertools.signin2.AuthManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.currentPage
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.keepLoginRedirect
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.openLoginScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.contentWebview.ContentWebViewActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.webViewIn
import uk.co.ralvavio.nbrownapp.signIn
import uk.co.ralvavio.nbrownapp.signInOnLoginScreen
import uk.co.ralvavio.nbrownapp.sizeguide.SizeGuideActivity

/** Opening an account page: each page type the page navigator handles, from the account menu's pages. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class AccountPagesTest {
    private lateinit var server: BackendServer
    private val deviceTrust = HttpsURLConnection.getDefaultSSLSocketFactory()

    @Before
    fun start() {
        server = BackendServer.start(0)
        prepareDevice(server)
    }

    @After
    fun stop() {
        HttpsURLConnection.setDefaultSSLSocketFactory(deviceTrust)
        server.stop()
    }

    // Each test has a sandbox of its own: the session signed in to, and the time of the last row click that the rows'
    // double-tap guard keeps, stay out of the other tests.
    @Test
    @Config(instrumentedPackages = ["isolated.accountpages"])
    fun eachPageTypeOpensItsScreen() {
        val main = launchMainScreen()

        // An HTML page: the content web view shows the CMS's HTML.
        openPage(main, "Help & information", "Delivery information")
        val content = Robolectric.buildActivity(ContentWebViewActivity::class.java, started(main, ContentWebViewActivity::class.java))
            .setup().get()
        val html = shadowOf(webViewIn(content.window.decorView)).lastLoadDataWithBaseURL
        assertEquals("<p>Standard delivery takes 3 to 5 working days.</p>", html.data)
        // Its own header (back button, logo) is the page's only bar: no action bar over it; the back button shows its icon.
        assertEquals(null, content.supportActionBar)
        assertTrue(content.findViewById<android.widget.ImageView>(uk.co.ralvavio.nbrownapp.R.id.back_IV).drawable != null)

        openPage(main, "Shopping with us", "Size guide")
        started(main, SizeGuideActivity::class.java)

        // A browser link is handed to the device's browser.
        openPage(main, "Shopping with us", "Find a store")
        val browser = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertEquals(server.origin() + "/stores", browser.dataString)

        // A web link that needs sign-in: signed out, the login screen opens for a result; signed in there, the page
        // opens in the app's web view (not the login screen again: its result came before the sign-in had completed).
        openPage(main, "Shopping with us", "My details")
        val login = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        val loginScreen = openLoginScreen(server, login)
        signInOnLoginScreen(server, loginScreen)
        shadowOf(main).receiveResult(login, shadowOf(loginScreen).resultCode, shadowOf(loginScreen).resultIntent)
        val web = started(main, UrlWebViewActivity::class.java)
        assertEquals(server.origin() + "/my-account", web.getStringExtra("urlTarget"))
        assertTrue(web.getBooleanExtra("loginRequired", false))

        // A product page opens the product its path ends with (the catalogue's first).
        openPage(main, "Shopping with us", "Product of the week")
        idleUntil { currentPage(main) is ProductDetailsFragment }
        assertEquals("SB101", (currentPage(main) as ProductDetailsFragment).productNavArgs?.sku)

        // A deep link is routed by Remote Config's deep-link paths.
        openPage(main, "Shopping with us", "Close my account")
        idleUntil { currentPage(main) is CloseAccountFragment }
        assertTrue(currentPage(main).toString(), currentPage(main) is CloseAccountFragment)
    }

    /**
     * Signed in, the web link's page first refreshes the tokens (AppAuth, which connects over https only: the
     * device trusts the backend's certificate, made as its https listener started), then hands them to the web site
     * (android_redirect_urls' redirectUrl); the web view carries the site's session cookie to the page.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.accounthandoff"])
    fun theWebViewHandsTheSignedInSessionToTheSite() {
        keepLoginRedirect(server)
        val context = RuntimeEnvironment.getApplication()
        val main = launchMainScreen()
        val signedIn = signIn(server, "sam.taylor@example.com", "Password1")

        openPage(main, "Shopping with us", "My details")
        val web = Robolectric.buildActivity(UrlWebViewActivity::class.java, started(main, UrlWebViewActivity::class.java))
            .setup().get()
        val webView = webViewIn(web.window.decorView)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }

        // The web view asks for the page over https; the stand-in's site is fetched at its http address.
        val loaded = shadowOf(webView).lastLoadedUrl
        assertEquals(server.origin().replace("http://", "https://") + "/my-account", loaded)
        assertNotEquals(signedIn, AuthStateFactory.get(context).authState.accessToken)
        val page = URL(server.origin() + "/my-account").openConnection() as HttpURLConnection
        page.setRequestProperty("Cookie", CookieManager.getInstance().getCookie(loaded))
        val text = page.inputStream.bufferedReader().readText()
        assertTrue(text, "Signed in as Sam Taylor" in text)
    }

    /**
     * Opens the account menu, then its [parent] page, and clicks that page's [child] row. The menu's rows are those
     * of the session's check once the sign-in button names the session's state.
     */
    private fun openPage(main: MainActivity, parent: String, child: String) {
        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        val button = main.getString(if (AuthManager.getInstance().isSignedIn()) StringResources.sign_out else StringResources.sign_in)
        idleUntil { (currentPage(main) as? AccountFragment)?.binding?.signInButton?.text == button }
        val menu = (currentPage(main) as AccountFragment).binding.menuList
        click(menu) { (menu.adapter as AccountMenuAdapter).items.indexOfFirst { it.pageTitle == parent } }
        idleUntil { currentPage(main) is ParentPageFragment }
        val page = currentPage(main) as ParentPageFragment
        click(page.binding.pagesList) { page.getAvailablePages().indexOfFirst { it.title == child } }
    }

    /** Clicks [list]'s row at [position] once the rows' double-tap guard (on the device's clock) lets it through. */
    private fun click(list: RecyclerView, position: () -> Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        list.findViewHolderForAdapterPosition(position())!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun started(main: MainActivity, screen: Class<*>): Intent =
        generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == screen.name }
}
