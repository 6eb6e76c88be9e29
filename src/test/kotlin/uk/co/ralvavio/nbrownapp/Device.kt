package uk.co.ralvavio.nbrownapp

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.work.Configuration
import androidx.work.WorkManager
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.account.AccountFragment
import com.raltevo.android.vhbuildertools.account.AccountMenuAdapter
import com.raltevo.android.vhbuildertools.auth2.AuthHelper
import com.raltevo.android.vhbuildertools.bag3.CheckoutCartService
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.lt.AuthorizationRequest
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.RedirectUriReceiverActivity
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import uk.co.ralvavio.nbrownapp.database.RalvaVioDatabase
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.screens.loginScreen.TokenActivity
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.splash.NbStartupActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.WebPage

/** The device's Play services and Play Store, which the launcher requires, signed as the client library accepts. */
fun installPlayServices() {
    val certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza")
        .apply { isAccessible = true }.get(null) as Array<*>
    val bytes = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
        .apply { isAccessible = true }.invoke(certificates[0]) as ByteArray
    val packageManager = shadowOf(RuntimeEnvironment.getApplication().packageManager)
    for (name in listOf("com.google.android.gms", "com.android.vending")) {
        packageManager.installPackage(PackageInfo().apply {
            packageName = name
            @Suppress("DEPRECATION")
            versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(bytes))
            applicationInfo = ApplicationInfo().apply {
                packageName = name
                enabled = true
            }
        })
    }
}

/** The device's active network reaches the internet (Robolectric's default network has no capabilities). */
fun connectToInternet() {
    val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val capabilities = ShadowNetworkCapabilities.newInstance()
    shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
    shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
}

/**
 * The port of the stand-in backend that the build's survey token (`R.string.medallia_api_key`) names: a test whose
 * survey SDK is to start with the application starts the backend here before the application is made (`@BeforeClass`).
 */
const val SURVEY_BACKEND_PORT = 18765

/** The device the jobs run on, pointed at [server]: Remote Config's defaults name it (for this build's brand), with Play services and a network. */
fun prepareDevice(server: BackendServer) {
    FirebaseRemoteConfig.getInstance()
        .setDefaultsAsync(RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()))
    installPlayServices()
    connectToInternet()
    // The app's database opens afresh, as its preferences do (Robolectric keeps it open from test to test in a sandbox).
    RalvaVioDatabase.Singleton.databaseInstance = null
}

/** The app opened as a user opens it: the launcher, then the main screen it routes to. */
fun launchMainScreen(): MainActivity = launchMainScreenController().get()

/** [launchMainScreen], with the main screen's controller (to send it behind another screen and back). */
fun launchMainScreenController(): ActivityController<MainActivity> {
    val startup = Robolectric.buildActivity(NbStartupActivity::class.java).setup().get()
    // The launcher routes once its start-up checks (run off the main thread) are done.
    idleUntil { shadowOf(startup).peekNextStartedActivity() != null }
    val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(startup).nextStartedActivity).setup()
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/** The page the main screen shows (its nav host's current fragment). */
fun currentPage(main: MainActivity): Fragment? =
    main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment

/** Taps the account menu's row titled [title], the menu opened by the main screen's toolbar account icon. */
fun tapAccountMenuRow(main: MainActivity, title: String) {
    shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
    idleUntil { (currentPage(main) as? AccountFragment)?.binding?.menuList?.adapter?.itemCount ?: 0 > 0 }
    val menu = (currentPage(main) as AccountFragment).binding.menuList
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    menu.measure(1080, 1920)
    menu.layout(0, 0, 1080, 1920)
    menu.findViewHolderForAdapterPosition((menu.adapter as AccountMenuAdapter).items.indexOfFirst { it.pageTitle == title })!!
        .itemView.performClick()
}

/** Runs the main looper until [condition] holds or [seconds] pass (the app's calls to the backend run off it). */
fun idleUntil(seconds: Int = 20, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + seconds * 1000L
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The texts shown under [view]. */
fun texts(view: View): List<String> = when {
    view is TextView && view.isShown -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Taps [view] as a user can: Robolectric's checkedPerformClick refuses a view that is not shown or not enabled, and a
 * view with no size on the screen can't be tapped either.
 */
fun tapAsUser(view: View) {
    check(view.width > 0 && view.height > 0) { "View has no size (${view.width}x${view.height}) and cannot be clicked" }
    shadowOf(view).checkedPerformClick()
}

/** The snackbars [activity] shows from now on (each snackbar's view, as it is added to the content view). */
fun recordSnackbars(activity: Activity): List<View> {
    val snackbars = mutableListOf<View>()
    activity.findViewById<ViewGroup>(android.R.id.content)!!.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
        override fun onChildViewAdded(parent: View?, child: View) {
            if (child.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null) snackbars += child
        }

        override fun onChildViewRemoved(parent: View?, child: View?) {}
    })
    return snackbars
}

/** Marks the stand-in catalogue's variant [sku9] of [server] out of stock (sold out since the app loaded it). */
fun markSoldOut(server: BackendServer, sku9: String) {
    val catalogue = BackendServer::class.java.getDeclaredField("catalogue").apply { isAccessible = true }.get(server)
    val variant = catalogue.javaClass.getDeclaredMethod("variant", String::class.java).apply { isAccessible = true }
        .invoke(catalogue, sku9)
    variant.javaClass.getDeclaredField("outOfStock").apply { isAccessible = true }.setBoolean(variant, true)
}

/**
 * Signs [username] in as the login screen's token exchange ends: the sign-in server's tokens handed to the app's sign-in
 * completion. Returns the access token.
 */
fun signIn(server: BackendServer, username: String, password: String): String {
    val context = RuntimeEnvironment.getApplication()
    val tokenUrl = server.origin() + "/auth/realms/stub/protocol/openid-connect/token"
    val json = tokenResponse(server, username, password)

    val configuration = AuthorizationServiceConfiguration(
        Uri.parse(server.origin() + "/auth/realms/stub/protocol/openid-connect/auth"), Uri.parse(tokenUrl)
    )
    val request = TokenRequest.Builder(configuration, server.clientId()).setGrantType("password").build()
    val response = TokenResponse.Builder(request).fromResponseJsonString(json).build()
    // The app starts WorkManager itself (its manifest turns the default initializer off); sign-in schedules the
    // token refresh with it.
    if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
    var done = false
    AuthHelper.onLoginSuccess(context, AuthHelper.parseAccountRef(response.accessToken)!!, response) { done = true }
    AuthManagerHolder.getInstance().onSignedIn(context)
    idleUntil { done }
    return response.accessToken!!
}

/**
 * The login screen's redirect from the sign-in server (its authorization response), kept as the app keeps it before the
 * code exchange: the token refresh needs it. AppAuth refreshes over https only, so the sign-in server is reached on the
 * backend's https listener, the device trusting its certificate (a test restores the device's trust after).
 */
fun keepLoginRedirect(server: BackendServer) {
    val oidc = server.serveHttps() + "/auth/realms/stub/protocol/openid-connect"
    HttpsURLConnection.setDefaultSSLSocketFactory(server.httpsTrust().socketFactory)
    val configuration = AuthorizationServiceConfiguration(Uri.parse("$oidc/auth"), Uri.parse("$oidc/token"))
    val request = net.openid.appauth.AuthorizationRequest.Builder(
        configuration, server.clientId(), "code", Uri.parse(RemoteConfigValues.REDIRECT_URI)
    ).build()
    com.raltevo.android.vhbuildertools.auth.AuthStateFactory.get(RuntimeEnvironment.getApplication()).save(
        net.openid.appauth.AuthState(net.openid.appauth.AuthorizationResponse.Builder(request).setAuthorizationCode("code").build(), null)
    )
}

/** The sign-in server's token answer (JSON) for [username], as another device of the customer's gets it. */
fun tokenResponse(server: BackendServer, username: String, password: String): String {
    val form = mapOf(
        "grant_type" to "password", "username" to username, "password" to password,
        "client_id" to server.clientId(), "client_secret" to server.clientSecret(), "scope" to "openid"
    ).entries.joinToString("&") { it.key + "=" + URLEncoder.encode(it.value, "UTF-8") }
    val connection = URL(server.origin() + "/auth/realms/stub/protocol/openid-connect/token").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    connection.outputStream.use { it.write(form.toByteArray()) }
    return connection.inputStream.bufferedReader().readText()
}

/**
 * The login screen opened by [intent] (as the screen that asked for it started it), once it has prepared the browser
 * tab. Its sign-in server is [server]'s https listener (AppAuth's token requests go over https only); Remote Config
 * holds [values] besides.
 */
fun openLoginScreen(
    server: BackendServer, intent: Intent,
    values: Map<String, String> = RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()),
): LoginActivity {
    val signInServer = values.getValue("keycloakEndpointConfig").replace(server.origin(), server.serveHttps())
    FirebaseRemoteConfig.getInstance().setDefaultsAsync(values + ("keycloakEndpointConfig" to signInServer))
    // The app starts WorkManager itself (its manifest turns the default initializer off); sign-in schedules the token
    // refresh with it.
    val context = RuntimeEnvironment.getApplication()
    if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
    val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    val deadline = System.currentTimeMillis() + 10_000
    while (login.customTabsIntentData.get() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
    check(login.customTabsIntentData.get() != null) { "the login screen prepared no browser tab" }
    return login
}

/**
 * [username] signs in on [login] ([openLoginScreen]) as a customer does. The app lets only Chrome, Samsung Internet or
 * Firefox show the sign-in page, matched by their signing keys, so no browser here takes the login screen's hand-off:
 * this plays the browser (the sign-in page's form posted over the backend's plain listener, redirected with a code)
 * and launches AppAuth's hand-off as the login screen does once it has one. The redirect opens the manifest's redirect
 * receiver, which returns the response to the hand-off and so to the login screen; its token screen exchanges the
 * code (the device trusting the https listener meanwhile), and its result goes back to the login screen, which then
 * finishes with its own result. Returns the token screen, finished.
 */
fun signInOnLoginScreen(
    server: BackendServer, login: LoginActivity,
    username: String = "sam.taylor@example.com", password: String = "Password1",
): TokenActivity {
    val deviceTrust = HttpsURLConnection.getDefaultSSLSocketFactory()
    HttpsURLConnection.setDefaultSSLSocketFactory(server.httpsTrust().socketFactory)
    try {
        val request = login.accessTokenRef.get() as AuthorizationRequest
        val uri = request.toUri()
        val https = uri.scheme + "://" + uri.authority
        val form = WebPage.fetch(uri.toString().replace(https, server.origin()))
        val redirect = form.submit(server.origin(), mapOf("username" to username, "password" to password))
        val opened = Intent(Intent.ACTION_VIEW, Uri.parse(redirect.location)).addCategory(Intent.CATEGORY_BROWSABLE)

        val handOff = Intent(login, AuthorizationManagementActivity::class.java)
            .putExtra("authIntent", Intent(Intent.ACTION_VIEW, uri)).putExtra("authRequest", request.a())
            .putExtra("authRequestType", "authorization")
        login.loginLauncher.launch(handOff)
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, handOff).setup()
        val receiver = RuntimeEnvironment.getApplication().packageManager.resolveActivity(opened, 0)!!.activityInfo.name
        check(receiver == RedirectUriReceiverActivity::class.java.name) { "the redirect opens $receiver" }
        val received = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, opened).create().get()
        val response = generateSequence { shadowOf(received).nextStartedActivity }.first { it.data == opened.data }
        val handedBack = shadowOf(management.pause().newIntent(response).resume().get())
        shadowOf(login).receiveResult(handOff, handedBack.resultCode, handedBack.resultIntent)
        val tokenIntent = generateSequence { shadowOf(login).nextStartedActivity }
            .first { it.component?.className == TokenActivity::class.java.name }
        val tokenScreen = Robolectric.buildActivity(TokenActivity::class.java, tokenIntent)
        shadowOf(tokenScreen.get()).setCallingActivity(login.componentName)
        val exchange = tokenScreen.setup().get()
        idleUntil { exchange.isFinishing }
        shadowOf(login).receiveResult(tokenIntent, shadowOf(exchange).resultCode, shadowOf(exchange).resultIntent)
        return exchange
    } finally {
        HttpsURLConnection.setDefaultSSLSocketFactory(deviceTrust)
    }
}

/** Puts [lines] in the bag through the app's add-to-bag call (the cart service the product page calls). */
fun addToBag(vararg lines: BagObject) {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    for (line in lines) {
        var error: String? = null
        var done = false
        CheckoutCartService.getInstance().addToBag(line, object : ResponseCallback {
            override fun onSuccess(response: Any) { done = true }
            override fun onError(code: Int, message: String) { error = "$code $message"; done = true }
        }, activity)
        idleUntil { done }
        check(error == null) { error!! }
    }
}
