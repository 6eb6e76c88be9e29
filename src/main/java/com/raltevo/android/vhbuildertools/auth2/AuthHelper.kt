/*
 * Gathers sign-in helpers: reading the account reference from an id token, loading redirect and
 * endpoint settings from bundled config files, building a token client, and handling a completed
 * login. onLoginSuccess records the user with analytics, marks the shared login state and saves
 * the token response in two stores. It then starts a customer-details fetch whose callback carries
 * the account reference and a lambda wrapping onComplete. syncAccountDetails fans customer details
 * out to the user data state, two analytics sinks and, when present, the auth repository, all
 * reached through singletons and holders.
 */
package com.raltevo.android.vhbuildertools.auth2

import android.content.Context
import com.soltefen.mobile.Glassbox
import com.raltevo.android.vhbuildertools.account.AccountAddress2
import com.raltevo.android.vhbuildertools.account.AccountStatus
import com.raltevo.android.vhbuildertools.account.AccountTier
import com.raltevo.android.vhbuildertools.account.AuthRepositoryImpl
import com.raltevo.android.vhbuildertools.account.AuthState
import com.raltevo.android.vhbuildertools.account.OptInStatus
import com.raltevo.android.vhbuildertools.analytics.CreditAccountInfo
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.cart.GsonProvider
import com.raltevo.android.vhbuildertools.cart.SearchCompanionHolder
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.customersync.CustomerSync
import com.raltevo.android.vhbuildertools.ey.ServiceDataLayerObject
import com.raltevo.android.vhbuildertools.dateformat.DateFormats
import com.raltevo.android.vhbuildertools.encoding.Base64Decoder
import com.raltevo.android.vhbuildertools.endpoints.EndpointConfig
import com.raltevo.android.vhbuildertools.endpoints.EndpointConfigs
import com.raltevo.android.vhbuildertools.endpoints.RedirectUrls
import com.raltevo.android.vhbuildertools.environment.BuildConfig
import com.raltevo.android.vhbuildertools.environment.EnvironmentHolder
import com.raltevo.android.vhbuildertools.environment.EnvironmentType
import com.raltevo.android.vhbuildertools.productmodels.ErrorReporter
import com.raltevo.android.vhbuildertools.ex.AnalyticsEvent
import com.raltevo.android.vhbuildertools.ex.AnalyticsEventState
import com.raltevo.android.vhbuildertools.flagship.FlagshipAnalyticsDispatcher
import com.raltevo.android.vhbuildertools.helpers.toBundle
import com.raltevo.android.vhbuildertools.injection.AppContextHolder
import com.raltevo.android.vhbuildertools.json.JsonConfig
import com.raltevo.android.vhbuildertools.json.JsonMapper
import com.raltevo.android.vhbuildertools.loginstate.AuthStateFactory
import com.raltevo.android.vhbuildertools.loginstate.LoginStateHolder
import com.raltevo.android.vhbuildertools.measurement.SetEventTask
import com.raltevo.android.vhbuildertools.measurement.SetUserIdTask
import com.raltevo.android.vhbuildertools.oauth.ClientConfigBuilder
import com.raltevo.android.vhbuildertools.oauth.ClientOptions
import com.raltevo.android.vhbuildertools.oauth.TokenClient
import com.raltevo.android.vhbuildertools.serverconfig.ServerConstants
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.viewutil.LayoutInflaterHelper
import net.openid.appauth.Preconditions
import net.openid.appauth.TokenResponse
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import org.joda.time.Days
import org.joda.time.LocalDate
import uk.co.ralvavio.nbrownapp.MainApplication
import uk.co.ralvavio.nbrownapp.screens.loginScreen.AccessTokenPayload
import java.io.IOException
import java.time.format.DateTimeFormatter

object AuthHelper {

    /**
     * Takes the second dot-separated segment of the token as the payload, Base64-decodes it and
     * parses it as AccessTokenPayload to read customerReferenceAccountId; for "h.p.s" only "p" is
     * decoded. Returns null for a null token, a token with no dot, a decode that yields null, or
     * JSON that throws IOException.
     */
    fun parseAccountRef(idToken: String?): String? {
        val m = JsonMapper(JsonConfig())
        val parts = idToken?.split(".")
        val payload = parts?.getOrNull(1) ?: return null
        val decoded = Base64Decoder.decode(payload)
        val json = decoded?.asString(Charsets.UTF_8) ?: return null
        return try {
            // A null parse result or a missing claim also yields null rather than throwing.
            val result = m.forType(AccessTokenPayload::class.java).fromJson(json)
            result?.claim?.customerReferenceAccountId
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Reads the android_redirect_urls config and maps it with Gson; any exception while parsing is
     * printed and turns into a null result.
     */
    fun loadRedirectUrls(): RedirectUrls? {
        val content = LayoutInflaterHelper.readConfig(
            AppContextHolder.appContext, "android_redirect_urls"
        )
        return try {
            GsonProvider.gson().fromJson(content, RedirectUrls::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reads keycloakEndpointConfig, which holds several environment entries, and returns the one
     * this build should use, or null when parsing throws or envEndpoints is absent.
     */
    fun loadEndpointConfig(): EndpointConfig? {
        val content = LayoutInflaterHelper.readConfig(
            AppContextHolder.appContext, "keycloakEndpointConfig"
        )
        return try {
            val configs = GsonProvider.gson().fromJson(content, EndpointConfigs::class.java)

            // Only debug builds honour the selected environment, and any environment not listed
            // gets the fallback entry; release builds always use bffProd.
            if (BuildConfig.isDebug) {
                when (EnvironmentHolder.environmentType) {
                    EnvironmentType.T16_BFFPREPROD -> configs.envEndpoints?.bffPreprod
                    EnvironmentType.NCFP -> configs.envEndpoints?.ncfp
                    EnvironmentType.PROD_BFFPROD -> configs.envEndpoints?.bffProd
                    else -> configs.envEndpoints?.fallback
                }
            } else {
                configs.envEndpoints?.bffProd
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * A null customer still publishes the data layer and analytics with null fields, but skips the
     * repository step at the end.
     */
    fun syncAccountDetails(accountRef: String?, customer: CustomerDetailsResponse?) {
        val dataState = AuthManagerHolder.getInstance().userDataState
        // Any arrearsStatus other than NO_ARREARS maps to 1 and a null one stays null; loyalty and
        // e-statement flags become "Y" only on an exact OPTED_IN or true, otherwise "N".
        val layer = ServiceDataLayerObject(
            accountReference = accountRef,
            traderCode = customer?.accountTradingTitleId,
            isCreditAccount = customer?.creditAccount,
            dateOfBirth = customer?.dateOfBirth,
            lastOrder = customer?.dateOfLastOrder,
            dldIndicator = customer?.directDebitActiveIndicator,
            gender = customer?.gender,
            arrearsIndicator = customer?.arrearsStatus?.let { if (it == "NO_ARREARS") 0 else 1 },
            loyaltyIndicator = customer?.let { if (it.loyaltyOptIn == "OPTED_IN") "Y" else "N" },
            pandpIndicator = customer?.let {
                val status = it.pandpStatusCode
                if (status == "PROVISIONAL" || status == "ACTIVE") "yes" else "no"
            },
            pandpEndDate = customer?.pandpEndDate,
            // Days from today until the P&P end date, "0" when there is no end date
            daysUntilGiftcardExpiry = customer?.let {
                val endDate = it.pandpEndDate
                // An empty string is treated like a missing date; an end date ten days ahead gives
                // "10" and a past date gives a negative count.
                if (endDate != null && endDate.length != 0) {
                    // The date must match yyyy-MM-dd; otherwise LocalDate.parse throws, and this
                    // method has no catch around it.
                    val formatter = DateFormats.forPattern("yyyy-MM-dd")
                    Days.daysBetween(LocalDate.now(), LocalDate.parse(endDate, formatter)).days.toString()
                } else {
                    "0"
                }
            },
            telphone = customer?.previousTelephoneOrderPlaced,
            web = customer?.previousWebOrderPlaced,
            useCreditProposition = customer?.creditUpsell,
            eStatementIndicator = customer?.let { if (it.estatementsOptIn == true) "Y" else "N" }
        )
        // The data layer is set before any analytics work, so it stays published even if a later
        // step throws.
        dataState.setValue(layer)

        val dispatcher = MainApplication.getInstance().getAnalyticsDispatcherProvider().get()
        val analyticsService = MainApplication.getInstance().analyticsService.get()
        // isCashAccount is the negation of creditAccount and stays null when creditAccount is
        // null.
        val props = CreditAccountInfo(
            accountReference = accountRef,
            traderCode = customer?.accountTradingTitleId,
            availableCredit = customer?.availableCredit,
            isCashAccount = customer?.creditAccount?.let { !it },
            isCreditAccount = customer?.creditAccount,
            creditLimit = customer?.creditLimit,
            isWebCreditEligible = customer?.webOrderEligible,
            pandpEndDate = customer?.pandpEndDate,
            telOrderPlaced = customer?.previousTelephoneOrderPlaced,
            webOrderPlaced = customer?.previousWebOrderPlaced
        ).toPairs()
        // The dispatcher must be a FlagshipAnalyticsDispatcher; any other type makes this cast
        // throw ClassCastException.
        val flagshipDispatcher = dispatcher as FlagshipAnalyticsDispatcher
        for (prop in props) {
            // Each pair goes to the visitor as (second, first), while logEvent below takes (first,
            // second).
            flagshipDispatcher.visitor.setProperty(prop.second, prop.first)
        }
        for (prop in props) {
            analyticsService.logEvent(prop.first, prop.second)
        }

        // Needs both the account reference and the customer; otherwise the repository keeps its
        // previous authState.
        if (accountRef != null && customer != null) {
            try {
                val authRepo = AuthRepositoryHolder.authRepository
                if (authRepo != null) {
                    val traderCode = customer.accountTradingTitleId
                    val isCreditAccount = customer.creditAccount
                    // Each !! and valueOf here throws on a null field or an unrecognised enum
                    // name, which aborts the whole repository update without setting a partial
                    // state.
                    val directDebitActive = customer.directDebitActiveIndicator!!
                    val accountStatus = AccountStatus.valueOf(customer.arrearsStatus)
                    val optInStatus = OptInStatus.valueOf(customer.loyaltyOptIn!!)
                    val accountTier = AccountTier.valueOf(customer.pandpStatusCode!!)
                    val pandpEndDate = customer.pandpEndDate!!
                    val telephoneOrderPlaced = customer.previousTelephoneOrderPlaced!!
                    val webOrderPlaced = customer.previousWebOrderPlaced
                    val creditUpsell = customer.creditUpsell!!
                    val estatementsOptIn = customer.estatementsOptIn!!
                    val dateOfBirth = java.time.LocalDate.parse(
                        customer.dateOfBirth,
                        DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    )
                    val firstName = customer.firstName
                    val lastName = customer.lastName
                    // A missing phone number becomes an empty string instead of aborting the
                    // update.
                    val phoneNumber = customer.contactDetails.phoneNumber ?: ""
                    val address = AccountAddress2(
                        customer.address.addressLine1,
                        customer.address.addressLine2,
                        customer.address.addressLine3,
                        customer.address.houseNumber.toString(),
                        customer.address.flatNumber.toString(),
                        customer.address.houseName,
                        customer.address.town,
                        customer.address.county,
                        customer.address.postcode,
                        customer.address.country
                    )
                    // Arguments are positional, so their order must follow the AuthState
                    // constructor exactly.
                    val state = AuthState(
                        accountRef, traderCode, isCreditAccount, directDebitActive, accountStatus,
                        optInStatus, accountTier, pandpEndDate, telephoneOrderPlaced, webOrderPlaced,
                        creditUpsell, estatementsOptIn, dateOfBirth, firstName, lastName, phoneNumber,
                        address
                    )
                    (authRepo as AuthRepositoryImpl).authState.value = state
                }
            } catch (e: Exception) {
                // Failures are only reported under the auth_repo tag; the data layer and analytics
                // set above are not rolled back.
                ErrorReporter.logError(e, "auth_repo")
            }
        }
    }

    /**
     * Builds a TokenClient from fixed ServerConstants values and the default connection builder.
     */
    fun createTokenClient(context: Context): TokenClient {
        val builder = ClientConfigBuilder()
        val connectionFactory = DefaultConnectionBuilder.INSTANCE
        Preconditions.checkNotNull(connectionFactory, "connectionBuilder cannot be null")
        builder.connectionFactory = connectionFactory
        builder.serverConfig = BrowserAllowList(
            ServerConstants.ENDPOINT,
            ServerConstants.CLIENT_ID,
            ServerConstants.SCOPE
        )
        return TokenClient(context, ClientOptions(builder.serverConfig, builder.connectionFactory, false, null))
    }

    /**
     * Runs after a token exchange succeeds; onComplete is not called directly here but is handed
     * on inside AccountLoginLambda.
     */
    fun onLoginSuccess(
        context: Context,
        accountRef: String,
        tokenResp: TokenResponse,
        onComplete: () -> Unit,
    ) {
        val firebaseAnalytics = TrackerProvider.getInstance().firebaseAnalytics
        // Each tracker call is skipped when firebaseAnalytics is null; the user id is set before
        // the Logged_In event is sent.
        if (firebaseAnalytics != null) {
            val measurement = firebaseAnalytics.a
            measurement.execute(SetUserIdTask(measurement, accountRef))
        }
        val tracker = TrackerProvider.getInstance()
        val bundle = toBundle("Logged_In" to "true")
        val trackerAnalytics = tracker.firebaseAnalytics
        if (trackerAnalytics != null) {
            val measurement = trackerAnalytics.a
            measurement.execute(SetEventTask(measurement, bundle))
        }

        // The shared login state is flagged logged in with this account before the customer fetch
        // starts.
        val loginState = LoginStateHolder.getState()
        loginState.isLoggedIn = true
        loginState.accountRef = accountRef

        // Only a pending sign-in click is moved to EVENT_WAITING_TO_BE_SENT with this user id; any
        // other event state is left unchanged.
        if (accountRef != null && AnalyticsEventState.state == AnalyticsEvent.SIGN_IN_BUTTON_CLICKED) {
            AnalyticsEventState.state = AnalyticsEvent.EVENT_WAITING_TO_BE_SENT
            AnalyticsEventState.userId = accountRef
        }

        Glassbox.reportCustomEvent("userId", accountRef)

        // Loads the holder's auth state, merges the token response into it, then saves it back
        // through the same holder.
        val authStateHolder = AuthStateFactory.getHolder(context)
        val authState = authStateHolder.getAuthState()
        authState.update(tokenResp, null)
        authStateHolder.save(authState)

        // Stores the access token, its expiry and the refresh token alongside the account
        // reference.
        SearchCompanionHolder.saveAccount(
            context, accountRef, tokenResp.accessToken,
            tokenResp.expiresIn, tokenResp.refreshToken,
        )

        val syncAccountLambda = AccountLoginLambda(context, accountRef, onComplete)

        val sync = CustomerSync.getInstance(false)
        // Starts the customer fetch last, after login state and tokens are saved, passing the
        // account reference and the lambda to the callback.
        sync.fetch(CustomerDetailsCallback(accountRef, syncAccountLambda), false)
    }
}
