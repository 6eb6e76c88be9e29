package com.raltevo.android.vhbuildertools.needahand

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.raltevo.android.vhbuildertools.a30.LOYALTY_SUPPORT_PAGE_KEY
import com.raltevo.android.vhbuildertools.antavo.AntavoSignerHolder
import com.raltevo.android.vhbuildertools.brand.FeatureFlags
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.g6.n1
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.loyalty2.ApiCredentials
import com.raltevo.android.vhbuildertools.loyalty2.BalanceRequest
import com.raltevo.android.vhbuildertools.loyalty2.HistoryRequest
import com.raltevo.android.vhbuildertools.loyalty2.ProfileRequest
import com.raltevo.android.vhbuildertools.loyalty2.TermsRequest
import com.raltevo.android.vhbuildertools.loyalty2.LoyaltyApiProvider
import com.raltevo.android.vhbuildertools.loyalty2.LoyaltyRepository
import com.raltevo.android.vhbuildertools.loyalty2.EventRequest
import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltySignInState
import com.raltevo.android.vhbuildertools.loyalty3.SupportPage
import com.raltevo.android.vhbuildertools.loyaltyevent.EventRequestData
import com.raltevo.android.vhbuildertools.loyaltymodel.CompetitionsResponse
import com.raltevo.android.vhbuildertools.loyaltyresult.ClaimedRewardsResult
import com.raltevo.android.vhbuildertools.productrepository.RemoteConfig
import com.raltevo.android.vhbuildertools.rewards.OffersResponse
import com.raltevo.android.vhbuildertools.rewards.RewardsResponse
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.MainApplication
import org.joda.time.DateTime

/** The signed query of the rewards request ([TermsRequest]'s fields, as the request sends it). */
private const val REWARDS_QUERY = "fields=instructions%2Cterms"

/**
 * State of the loyalty (rewards) page.
 *
 * The rows come from the loyalty support page remote config holds ([SupportPage]): a signed-out
 * customer, one signed in on another brand or one who has not joined sees its landing page (with
 * the sign-up calls to action the [signInState] picks); a member sees its feed. Both end with the
 * "need a hand" carousel and the feedback card when the page has them. The feed's welcome box is
 * left out once the customer has closed it ([loyaltySeen]).
 *
 * Whether the customer is a member comes from their details ([loadLoyalty] asks for them, the
 * answer comes back through [onSignInStatus]); joining sends the loyalty service an "opt_in"
 * event for the account ([joinLoyalty]), whose answer ([LoyaltyRepository.mainLoading]) leads to
 * [optInLoyalty]. For a member the service is asked for their balance and the rewards on offer
 * ([loadMemberData]); the page hands the answers to [update], and the feed opens with the points
 * and lists the rewards and the competitions ([bindCompetitions]) as Antavo rows, which open the
 * reward's or competition's sheet.
 */
class LoyaltyViewModel(
    val repository: LoyaltyRepository = LoyaltyApiProvider.getInstance()
) : n1() {

    /** Loading on or off, each value delivered once. */
    val loading = f0<ResultWrapper<Boolean>>()

    /** Messages the page shows as snackbars, each delivered once. */
    val snackbar = f0<ResultWrapper<SnackbarMessage>>()

    /** [snackbar], as the opt-in handler posts to it. */
    val errorMessage: f0<ResultWrapper<SnackbarMessage>> get() = snackbar

    /** [snackbar], as the card click handlers post to it. */
    val errorState: f0<ResultWrapper<SnackbarMessage>> get() = snackbar

    /** The rows of the page. */
    val loyaltyObjects = f0<List<LoyaltyObject>?>()

    /** The page's title, for the action bar. */
    val activityMessage = f0<String>()

    /** Whether the customer has closed the feed's welcome box (true once closed). */
    val loyaltySeen = f0<Boolean?>()

    /** [loyaltySeen]: set when the welcome box is closed or read back from storage. */
    val loadingVisible: f0<Boolean?> get() = loyaltySeen

    /** Why a signed-in customer sees the landing page; null for a signed-out customer or a member. */
    val signInState = f0<LoyaltySignInState?>()

    /** The signed-in customer's details. */
    val accountState = LoyaltyCustomerStore(AuthManagerHolder.getInstance().userDataState)

    /** [accountState]. */
    val customerStore: LoyaltyCustomerStore get() = accountState

    /** The sign-in state the page last loaded for; null before the first load. */
    var signedIn: Boolean? = null

    /** The contest an entry was last sent for: the one an entry answer marks as entered. */
    var loyaltyId: String? = null

    /** [loyaltyId], as the enter-competition click sets it. */
    var pendingContestId: String?
        get() = loyaltyId
        set(value) {
            loyaltyId = value
        }

    /** The reason given with the last opt-out. */
    var optOutReason: String? = null

    /**
     * The leave-feedback card of the support page (its title and rows), which the feedback sheet
     * shows; posted with the page's rows.
     */
    val loyaltyObject = f0<LoyaltyObject?>()

    /**
     * The opt-out sheet's message: the subtitle of the support page's opt-out card (the "need a
     * hand" card whose click opens the sheet). Guess: the page holds no other text for the sheet.
     */
    val helpText: String?
        get() = supportPage()?.getNeedAHandCarousel()?.items?.firstOrNull { it.contentType == ContentType.OPT_OUT }?.subTitle

    var rewardsResponse: RewardsResponse? = null
    var offersResponse: OffersResponse? = null
    var claimedRewards: ClaimedRewardsResult? = null

    var competitions: CompetitionsResponse? = null
    var competitionType: String? = null
    var competitionState: String? = null

    /** Redraws the rows when the welcome box's state changes. */
    private val seenObserver = androidx.lifecycle.Observer<Boolean?> { refreshRows() }

    init {
        loyaltySeen.observeForever(seenObserver)
    }

    override fun onCleared() {
        loyaltySeen.removeObserver(seenObserver)
        super.onCleared()
    }

    /**
     * Loads the page for the current customer: a signed-out one gets the landing page at once;
     * for a signed-in one their details are asked for first ([onSignInStatus] takes the answer).
     */
    fun loadLoyalty(showLoading: Boolean) {
        if (!AuthManagerHolder.getInstance().isSignedIn()) {
            onSignInStatus(null, null, false)
            return
        }
        if (showLoading) loading.k(ResultWrapper(true))
        viewModelScope.launch { FetchLoyaltyCoroutine(this@LoyaltyViewModel).invokeSuspend() }
    }

    /**
     * Takes the customer's state: signed out, signed in on another brand (their account's
     * [tradingTitleId] is not this app's), signed in without having joined (their details do not
     * say they opted in) or a member.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onSignInStatus(accountUid: String?, tradingTitleId: String?, signedIn: Boolean) {
        loading.k(ResultWrapper(false))
        signInState.k(
            when {
                !signedIn -> null
                tradingTitleId != FeatureFlags.getTradingTitleId() -> LoyaltySignInState.SIGNED_IN_ON_DIFFERENT_BRAND
                !isOptedIn() -> LoyaltySignInState.SIGNED_IN_DOESNT_HAVE_LOYALTY
                else -> null
            }
        )
        refreshRows()
        if (isMember()) loadMemberData()
    }

    /**
     * Sends the member's signed balance request (answered to [LoyaltyRepository.loyaltyStates]),
     * rewards request (the rewards with their instructions and terms, answered to
     * [LoyaltyRepository.offers]), claimed-rewards request and competitions request.
     */
    private fun loadMemberData() {
        val accountRef = accountState.serviceData.value?.accountRef ?: return
        val host = ApiCredentials.of(LoyaltyRepository.credentials)
        sendSignedGet(host, "/customers/$accountRef", "", repository.balanceCallback) { time, signature ->
            BalanceRequest(repository, time, host, signature, accountRef)
        }
        sendSignedGet(host, "/customers/$accountRef/activities/rewards", REWARDS_QUERY, repository.offersCallback) { time, signature ->
            TermsRequest(repository, time, host, signature, accountRef)
        }
        // GUESSED: the claimed rewards the copy-code button searches ([claimedRewards]) come from the history request,
        // the one customer request nothing else sends; answered to [LoyaltyRepository.claimedRewardsLiveData].
        sendSignedGet(host, "/customers/$accountRef/rewards", "", repository.claimedRewardsCallback) { time, signature ->
            HistoryRequest(repository, time, host, signature, accountRef)
        }
        // GUESSED: the competitions the page observes ([LoyaltyRepository.competitions], posted by profileCallback)
        // come from the profile request, the programme's (no customer) request nothing else sends.
        sendSignedGet(host, "/profile", "", repository.profileCallback) { time, signature ->
            ProfileRequest(repository, time, host, signature)
        }
    }

    /**
     * Signs a GET of [path] ([query]) for [host] at the current time and sends the request [makeRequest] builds
     * with that time and signature, answered to [callback]; a request that can't be signed fails there as a
     * general error.
     */
    private fun sendSignedGet(
        host: String,
        path: String,
        query: String,
        callback: ResponseCallback,
        makeRequest: (DateTime, String) -> () -> Any?
    ) {
        val time = LoyaltyRepository.now()
        val signature = AntavoSignerHolder.signer.sign(host, "GET", path, query, "", time)
        if (signature != null) {
            repository.execute(makeRequest(time, signature), callback)
        } else {
            callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
        }
    }

    /** Sends the loyalty service the account's "opt_in" event; the answer comes to [optInLoyalty]. */
    fun joinLoyalty() {
        val accountRef = accountState.serviceData.value?.accountRef
        if (accountRef.isNullOrEmpty()) {
            postGeneralError()
            return
        }
        loading.k(ResultWrapper(true))
        val time = LoyaltyRepository.now()
        val host = ApiCredentials.of(LoyaltyRepository.credentials)
        val requestData = EventRequestData(accountRef, "opt_in")
        val signature = AntavoSignerHolder.signer.sign(host, "POST", "/events", "", Gson().toJson(requestData), time)
        val callback = repository.eventFallbackCallback
        if (signature != null) {
            repository.execute(EventRequest(repository, time, host, signature, requestData), callback)
        } else {
            callback.onError(BagError.GENERAL_ERROR.code, BagError.GENERAL_ERROR.message)
        }
    }

    /** The account [accountRef] has joined: the page loads again, now as the member's feed. */
    fun optInLoyalty(accountRef: String) {
        Logger3.instance.info("loyalty opt in for $accountRef")
        loadLoyalty(true)
    }

    /** Keeps the latest answers and redraws the rows; a failed rewards answer is shown as a message. */
    fun update(rewards: RewardsResponse?, offers: OffersResponse?, claimed: ClaimedRewardsResult?) {
        rewardsResponse = rewards
        offersResponse = offers
        claimedRewards = claimed
        loading.k(ResultWrapper(false))
        if (rewards != null && (rewards.errorCode != null || rewards.errorMessage != null)) {
            snackbar.k(
                ResultWrapper(
                    SnackbarMessage(
                        TextOrResId(rewards.errorMessage ?: BagError.GENERAL_ERROR.message),
                        rewards.errorCode ?: BagError.GENERAL_ERROR.code
                    )
                )
            )
        }
        refreshRows()
    }

    /** Keeps the competitions answer with the type and state it is shown for, and redraws the rows. */
    fun bindCompetitions(type: String?, state: String?, competitions: CompetitionsResponse?) {
        competitionType = type
        competitionState = state
        this.competitions = competitions
        refreshRows()
    }

    /**
     * Whether the signed-in customer's details say they joined the programme: loyaltyOptIn "Y", which
     * auth2.AuthHelper.syncAccountDetails writes for a customer the service reports OPTED_IN.
     */
    private fun isOptedIn(): Boolean = accountState.serviceData.value?.loyaltyOptIn == "Y"

    /** Whether the page shows a member's feed (signed in on this brand, joined); the page's binding reads it. */
    fun isMember(): Boolean =
        AuthManagerHolder.getInstance().isSignedIn() && signInState.value == null && isOptedIn()

    /** Posts the rows (and the title) for the customer's state; nothing when the page is not configured. */
    private fun refreshRows() {
        val page = supportPage() ?: return
        val rows = ArrayList<LoyaltyObject>()
        if (isMember()) {
            rewardsResponse?.points?.let {
                rows.add(LoyaltyObject(ContentType.BOLD_TEXT, title = pointsText(it)))
            }
            val seen = loyaltySeen.value == true
            page.getFeed().filterTo(rows) { !(seen && it.contentType == ContentType.WELCOME_MESSAGE) }
            offersResponse?.rewards?.mapTo(rows) {
                LoyaltyObject(
                    ContentType.ANTAVO_OBJECT, title = it.title, subTitle = it.points?.let(::pointsText),
                    content = it, id = it.id
                )
            }
            competitions?.contests?.mapTo(rows) { LoyaltyObject(ContentType.ANTAVO_OBJECT, title = it.title, content = it, id = it.id) }
        } else {
            rows.addAll(page.getLandingPage())
        }
        page.getNeedAHandCarousel()?.let { rows.add(it) }
        // The leave-feedback rows are the sheet the carousel's feedback card opens, not rows of the page.
        loyaltyObject.k(page.getLeaveFeedback())
        if (page.pageTitle.isNotEmpty()) activityMessage.k(page.pageTitle)
        loyaltyObjects.k(rows)
    }

    private fun pointsText(points: Int) = MainApplication.getInstance().getString(StringResources.loyalty_points, points)

    /** The support page remote config holds; null when it is absent or cannot be read. */
    private fun supportPage(): SupportPage? =
        RemoteConfig.getInstance().getString(LOYALTY_SUPPORT_PAGE_KEY).takeIf { it.isNotBlank() }
            ?.let { json -> runCatching { Gson().fromJson(json, SupportPage::class.java) }.getOrNull() }

    private fun postGeneralError() {
        snackbar.k(
            ResultWrapper(
                SnackbarMessage(TextOrResId(BagError.GENERAL_ERROR.message), BagError.GENERAL_ERROR.code)
            )
        )
    }
}
