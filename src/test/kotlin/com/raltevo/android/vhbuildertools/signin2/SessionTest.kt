package com.raltevo.android.vhbuildertools.signin2

import android.net.Uri
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkLauncherImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import backend.BackendServer
import backend.RemoteConfigValues
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.raltevo.android.vhbuildertools.account.AccountFragment
import com.raltevo.android.vhbuildertools.auth.AuthStateFactory
import com.raltevo.android.vhbuildertools.cart.AddressStore
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.injection.IdResources
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.lt.AuthorizationRequest
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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
import uk.co.ralvavio.nbrownapp.MainApplicationStartTest
import uk.co.ralvavio.nbrownapp.helpers.RefreshTokenWorker
import uk.co.ralvavio.nbrownapp.idleUntil
import uk.co.ralvavio.nbrownapp.keepLoginRedirect
import uk.co.ralvavio.nbrownapp.launchMainScreen
import uk.co.ralvavio.nbrownapp.prepareDevice
import uk.co.ralvavio.nbrownapp.screens.loginScreen.LoginActivity
import uk.co.ralvavio.nbrownapp.signIn
import uk.co.ralvavio.nbrownapp.currentPage

/** A signed-in session: kept fresh in the background and ended from the account page. */
@RunWith(MainApplicationStartTest.ManifestProvidersRunner::class)
class SessionTest {
    private lateinit var server: BackendServer
    private val context get() = RuntimeEnvironment.getApplication()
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

    private fun refreshWork(): List<WorkInfo> =
        WorkManager.getInstance(context).getWorkInfosForUniqueWork("RefreshTokenWorker").get()

    /**
     * Signs in on the main screen, the login screen's redirect (its authorization response) stored before the code
     * exchange. The sign-in server is reached over https (AppAuth's token requests go over https only), with the
     * device trusting the backend's certificate.
     */
    private fun signInAfterRedirect(): String {
        keepLoginRedirect(server)
        launchMainScreen()
        return signIn(server, "sam.taylor@example.com", "Password1")
    }

    /**
     * Sign-in schedules the refresh worker ahead of the access token's expiry; run as WorkManager runs it (the app in
     * the foreground), the worker signs in again with tokens refreshed by the sign-in server.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.sessionrefresh"])
    fun theRefreshWorkerRenewsTheTokensBeforeTheyExpire() {
        val signedIn = signInAfterRedirect()

        val scheduled = refreshWork().single()
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.state)
        // The access token lasts an hour: refreshed five minutes before it runs out.
        assertTrue(scheduled.initialDelayMillis in 54 * 60_000L..55 * 60_000L)

        // WorkManager starts the work once its delay has passed.
        val workManager = WorkManagerImpl.getInstance(context)
        WorkLauncherImpl(workManager.processor, workManager.workTaskExecutor)
            .startWork(StartStopToken(WorkGenerationalId(scheduled.id.toString(), scheduled.generation)))
        idleUntil { AuthStateFactory.get(context).authState.accessToken != signedIn }

        val state = AuthStateFactory.get(context).authState
        assertTrue(state.isAuthorized)
        assertNotEquals(signedIn, state.accessToken)
        assertTrue(AuthManager.getInstance().isSignedIn())
    }

    /**
     * A refresh the sign-in server refuses (the refresh token revoked) ends the session, from the refresh's own thread,
     * and forgets the customer's account kept on the device.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.sessionrefused"])
    fun aRefusedRefreshEndsTheSession() {
        signInAfterRedirect()
        assertNotNull(AddressStore.getStoredAddress(context))
        val refresh = URLEncoder.encode(AuthStateFactory.get(context).authState.refreshToken!!, "UTF-8")
        val logout = URL(server.origin() + "/auth/realms/stub/protocol/openid-connect/logout?refresh_token=$refresh")
        assertEquals(204, (logout.openConnection() as HttpURLConnection).responseCode)

        val manager = AuthManager.getInstance()
        manager.softLogin(context, true, null)
        idleUntil { manager.loggedOut.value == true }
        assertTrue(manager.loggedOut.value!!)
        assertFalse(manager.isSignedIn())
        // The account kept on the device for the fit advice service is forgotten.
        assertNull(AddressStore.getStoredAddress(context))
    }

    /**
     * With offline tokens on (Remote Config's `feature_keycloak_offline_token`), an access token due for refresh is
     * refreshed when the account page checks the session, and the new tokens are kept: back on the account page the
     * customer is still signed in with them.
     */
    @Test
    @Config(instrumentedPackages = ["isolated.sessionoffline"])
    fun aTokenRefreshedByTheSessionCheckIsKept() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            RemoteConfigValues.forServer(server, AppContextHolder.getComponent().d.get().key()) +
                ("feature_keycloak_offline_token" to "true")
        )
        keepLoginRedirect(server)
        val main = launchMainScreen()
        val signedIn = signIn(server, "sam.taylor@example.com", "Password1")
        val manager = AuthManager.getInstance()
        val signOut = main.getString(StringResources.sign_out)
        fun openAccountPage() {
            shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
            idleUntil { (currentPage(main) as? AccountFragment)?.binding?.signInButton?.text == signOut }
        }
        // The access token's hour is up.
        AuthStateFactory.get(context).authState.needsTokenRefresh = true

        openAccountPage()
        idleUntil { AuthStateFactory.get(context).authState.accessToken != signedIn }
        main.binding.bottomNavigation.selectedItemId = IdResources.navigation_home
        idleUntil { currentPage(main) !is AccountFragment }
        openAccountPage()
        idleUntil(5) { manager.loggedOut.value == true }

        assertFalse(manager.loggedOut.value!!)
        assertTrue(manager.isSignedIn())
        assertEquals(signOut, (currentPage(main) as AccountFragment).binding.signInButton.text)
        assertNotEquals(signedIn, AuthStateFactory.get(context).authState.accessToken)
    }

    /**
     * The signed-in account page's button signs out: the stored tokens go, the refresh worker is cancelled and the
     * login screen opens to end the session at the sign-in server. (No browser here takes the login screen's hand-off,
     * so the logout page's result, which tells the rest of the app, is not reached.)
     */
    @Test
    @Config(instrumentedPackages = ["isolated.signout"])
    fun theAccountPageSignsOut() {
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        signIn(server, "sam.taylor@example.com", "Password1")
        assertEquals(WorkInfo.State.ENQUEUED, refreshWork().single().state)

        val main = launchMainScreen()
        shadowOf(main).clickMenuItem(IdResources.btn_account_icon)
        var page: AccountFragment? = null
        val signOut = main.getString(StringResources.sign_out)
        idleUntil {
            page = currentPage(main) as? AccountFragment
            page?.binding?.signInButton?.text == signOut
        }
        assertNotNull(AddressStore.getStoredAddress(context))
        page!!.binding.signInButton.performClick()
        idleUntil { refreshWork().single().state == WorkInfo.State.CANCELLED }
        // The account kept on the device for the fit advice service is forgotten.
        assertNull(AddressStore.getStoredAddress(context))

        val state = AuthStateFactory.get(context).authState
        assertFalse(state.isAuthorized)
        assertNull(state.refreshToken)
        assertEquals(WorkInfo.State.CANCELLED, refreshWork().single().state)

        val login = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == LoginActivity::class.java.name }
        assertEquals("LOGOUT", login.getStringExtra("EXTRA_PARENT"))
        val screen = Robolectric.buildActivity(LoginActivity::class.java, login).setup().get()
        idleUntil { screen.accessTokenRef.get() != null }
        val uri = (screen.accessTokenRef.get() as AuthorizationRequest).toUri()
        assertEquals(Uri.parse(server.origin()).authority, uri.authority)
        assertTrue(uri.path!!.endsWith("/protocol/openid-connect/logout"))
    }
}
