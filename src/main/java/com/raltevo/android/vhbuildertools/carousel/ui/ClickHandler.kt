/*
 * Routes a view click to one of several screen actions chosen by an integer code, casting its two
 * stored objects to the types that code expects. Codes 0, 1 and 3 and the fallback forward to a
 * callback held by an adapter or view holder. Code 2 dismisses a checkout bottom sheet and
 * refreshes the order, while 4, 5 and 6 may start signed loyalty requests. Those loyalty paths
 * share one sequence: read the customer's accountRef, set loading, sign with a fresh time and API
 * key, then execute with the repository's callback, or report GENERAL_ERROR through that
 * callback's onError when signing returns null. With no accountRef they post a snackbar error
 * instead.
 */
package com.raltevo.android.vhbuildertools.carousel.ui

import android.view.View
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.loyalty2.ApiCredentials
import com.raltevo.android.vhbuildertools.loyalty2.ContestRequestFunction
import com.raltevo.android.vhbuildertools.loyalty2.LoyaltyRepository
import com.raltevo.android.vhbuildertools.loyalty2.OptOutRequestFunction
import com.raltevo.android.vhbuildertools.loyalty2.RewardsRequestFunction
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.videobanner.TextOrResId
import com.raltevo.android.vhbuildertools.iz.CompetitionBenefit
import com.raltevo.android.vhbuildertools.iz.RewardBenefit
import com.raltevo.android.vhbuildertools.jz.RewardStatus
import com.raltevo.android.vhbuildertools.kz.OptOutData
import com.raltevo.android.vhbuildertools.kz.OptOutPayload
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import com.raltevo.android.vhbuildertools.v20.BannerClickInfo
import com.raltevo.android.vhbuildertools.viewbinding.OptOutBinding
import com.raltevo.android.vhbuildertools.antavo.AntavoSignerHolder
import com.raltevo.android.vhbuildertools.carousel3.BannerViewHolder
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.productreviews.StarRatingAdapter
import com.raltevo.android.vhbuildertools.needahand.LoyaltyFragment
import com.raltevo.android.vhbuildertools.productsearch.SuggestionViewHolder
import com.raltevo.android.vhbuildertools.zu.Logger
import com.google.gson.Gson

/**
 * Click listener shared by several screens; [type] selects the action, [target] and [payload]
 * are the objects that action works on.
 */
class ClickHandler(
    val type: Int,
    val target: Any?,
    val payload: Any?
) : View.OnClickListener {

    /**
     * Every branch casts without checking, so pairing a type with the wrong target or payload
     * throws a ClassCastException at click time. The order also varies: for 4 the benefit is the
     * target and the fragment the payload, while 5 and 6 take the fragment as target.
     */
    override fun onClick(view: View) {
        when (this.type) {
            0 -> {
                val adapter = this.target as CarouselAdapter
                val item = this.payload as CarouselCard
                // Does nothing when the adapter was built without onItemClick.
                adapter.onItemClick?.invoke(item)
            }
            1 -> {
                val viewHolder = this.target as BannerViewHolder
                val item = this.payload as HomeScreenItem
                // Read at click time rather than bind time, so it reflects the holder's current
                // adapter position. RecyclerView returns NO_POSITION (-1) if the holder has been
                // removed.
                val position = viewHolder.getBindingAdapterPosition()
                // A missing link gives an empty title and URL. The content ID fills two of the
                // arguments, and the last one is fixed at 0.
                val clickInfo = BannerClickInfo(
                    item.getLink()?.getTitle().orEmpty(),
                    item.getLink()?.getUrl().orEmpty(),
                    item.getContentId().orEmpty(),
                    position,
                    item.getContentId().orEmpty(),
                    0
                )
                val eventData = EventData(
                    eventName = "home_screen_banner_click",
                    imageUrl = item.getImageUrl(),
                    position = position,
                    subtitle = item.getSubtitle(),
                    label = item.getLabel(),
                    code = item.getCode()
                )
                viewHolder.onBannerClick.invoke(item, clickInfo, eventData)
            }
            2 -> {
                val paymentFragment = this.target as CheckoutPaymentFragment
                val items = this.payload as MutableList<*>
                // The sheet is dismissed before the refresh is requested, with 0 as the first
                // argument and the payload list passed as is.
                paymentFragment.bottomSheetHelper.dismiss()
                val paymentViewModel = paymentFragment.viewModel
                paymentViewModel.refreshOrder(0, items)
            }
            3 -> {
                val adapter = this.target as StarRatingAdapter
                // The payload must be a boxed Int, and it is passed straight to the adapter's
                // rating callback.
                adapter.onRatingSelected.invoke(this.payload as Int)
            }
            4 -> onEnterCompetitionClick()
            5 -> onCopyCodeClick()
            6 -> {
                val loyaltyFragment = this.target as LoyaltyFragment
                val optOutBinding = this.payload as OptOutBinding
                val loyaltyViewModel = loyaltyFragment.viewModel
                // The reason is stored on the view model before the account check, so it is kept
                // even when no request is sent.
                loyaltyViewModel.optOutReason = optOutBinding.input.text.toString()
                Logger.logger.log("opt out submit: ${loyaltyViewModel.optOutReason}")
                val serviceDataLayerObject = loyaltyViewModel.customerStore.customer.value
                val accountRef = serviceDataLayerObject?.accountRef
                if (accountRef != null) {
                    // Loading is raised only once an accountRef exists.
                    loyaltyViewModel.loading.value = ResultWrapper(true)
                    val repository = loyaltyViewModel.repository
                    val optOutPayload =
                        OptOutPayload(accountRef, "opt_out", OptOutData(loyaltyViewModel.optOutReason))
                    val time = LoyaltyRepository.now()
                    val apiKey = ApiCredentials.of(LoyaltyRepository.credentials)
                    // The payload is serialised with Gson so its JSON text can be signed as the
                    // request body. The same time and apiKey then go into OptOutRequestFunction.
                    val body = Gson().toJson(optOutPayload)
                    val signature = AntavoSignerHolder.signer.sign(apiKey, "POST", "/events", "", body, time)
                    val callback = repository.optOutCallback
                    // A null signature means no request is made. The opt-out callback gets
                    // GENERAL_ERROR instead, through the same onError path the request would use.
                    if (signature != null) {
                        repository.execute(
                            OptOutRequestFunction(repository, time, apiKey, signature, optOutPayload),
                            callback
                        )
                    } else {
                        callback.onError(BagError.GENERAL_ERROR.getCode(), BagError.GENERAL_ERROR.getMessage())
                    }
                } else {
                    loyaltyViewModel.errorState.value = ResultWrapper(
                        SnackbarMessage(TextOrResId(BagError.GENERAL_ERROR.getMessage()), BagError.GENERAL_ERROR.getCode())
                    )
                }
                // Runs after the success path and both error paths, so the sheet closes in each
                // case.
                loyaltyFragment.bottomSheetHelper.dismiss()
            }
            else -> {
                // Any type not matched above ends up here, not only 7, so the target must be a
                // SuggestionViewHolder and the payload the query String.
                val suggestionViewHolder = this.target as SuggestionViewHolder
                val savedSearch = this.payload as String
                suggestionViewHolder.onQuerySelected?.invoke(savedSearch)
            }
        }
    }

    private fun onEnterCompetitionClick() {
        val competitionBenefit = this.target as CompetitionBenefit
        val loyaltyFragment = this.payload as LoyaltyFragment

        // Tracked before any check, so the analytics event is sent even when nothing else happens.
        AnalyticsTracker.getInstance().trackButtonClick("Enter competition")
        val entry = competitionBenefit.getEntry()
        // Proceeds when there is no entry or getEntered() is false or null; only an explicit true
        // stops it. For example, entered == null still sends a request.
        if (entry == null || entry.getEntered() != true) {
            val viewModel = loyaltyFragment.viewModel
            val contestId = competitionBenefit.getContestId()
            val serviceDataLayerObject = viewModel.customerStore.customer.value
            val accountRef = serviceDataLayerObject?.accountRef
            if (accountRef != null) {
                viewModel.loading.value = ResultWrapper(true)
                // Records which contest is being entered before the request starts.
                viewModel.pendingContestId = contestId
                val repository = viewModel.repository
                val time = LoyaltyRepository.now()
                val apiKey = ApiCredentials.of(LoyaltyRepository.credentials)
                // The signed path carries accountRef and contestId, and the body is empty.
                // ContestRequestFunction gets the same time and apiKey that were signed.
                val signature = AntavoSignerHolder.signer.sign(
                    apiKey,
                    "POST",
                    "/customers/$accountRef/activities/contests/$contestId/enter",
                    "",
                    "",
                    time
                )
                val callback = repository.contestCallback
                // Without a signature, contestCallback receives GENERAL_ERROR and no request is
                // executed.
                if (signature != null) {
                    repository.execute(
                        ContestRequestFunction(repository, time, apiKey, signature, accountRef, contestId),
                        callback
                    )
                } else {
                    callback.onError(BagError.GENERAL_ERROR.getCode(), BagError.GENERAL_ERROR.getMessage())
                }
            } else {
                // With no account, only a snackbar error is posted, and loading is not raised.
                viewModel.errorState.value = ResultWrapper(
                    SnackbarMessage(TextOrResId(BagError.GENERAL_ERROR.getMessage()), BagError.GENERAL_ERROR.getCode())
                )
            }
        }
    }

    /**
     * Tries to serve a code from the rewards summary first, showing or copying it, and sends a
     * claim request only when none decides.
     */
    private fun onCopyCodeClick() {
        val loyaltyFragment = this.target as LoyaltyFragment
        val rewardBenefit = this.payload as RewardBenefit
        AnalyticsTracker.getInstance().trackButtonClick("Copy code")
        val rewards = loyaltyFragment.viewModel.rewardsSummary?.getRewards()
        if (rewards != null) {
            // Every reward with a matching ID is checked, and its codes in list order. The first
            // code that is REDEEMED or CLAIMED decides and returns, and codes in other states are
            // skipped. So for codes [CLAIMED, REDEEMED] the first is copied, while for [REDEEMED,
            // CLAIMED] the already-redeemed message shows.
            for (reward in rewards) {
                if (reward.getRewardId() == rewardBenefit.getRewardId()) {
                    val codes = reward.getCodes()
                    if (codes != null) {
                        for (code in codes) {
                            if (code.getStatus() == RewardStatus.REDEEMED.value) {
                                loyaltyFragment.showMessage(
                                    -1,
                                    loyaltyFragment.getString(StringResources.rewards_redeemed_already)
                                )
                                return
                            }
                            if (code.getStatus() == RewardStatus.CLAIMED.value) {
                                loyaltyFragment.copyToClipboard(code.getCode())
                                return
                            }
                        }
                    }
                }
            }
        }

        // Reached when there is no rewards summary, no matching reward, or no REDEEMED or CLAIMED
        // code, such as a matching reward whose codes list is null.
        val viewModel = loyaltyFragment.viewModel
        val rewardId = rewardBenefit.getRewardId()
        val serviceDataLayerObject = viewModel.customerStore.customer.value
        val accountRef = serviceDataLayerObject?.accountRef
        if (accountRef != null) {
            viewModel.loading.value = ResultWrapper(true)
            val repository = viewModel.repository
            val time = LoyaltyRepository.now()
            val apiKey = ApiCredentials.of(LoyaltyRepository.credentials)
            // The signed claim path is built from accountRef and rewardId with an empty body.
            // RewardsRequestFunction gets the same time and apiKey.
            val signature = AntavoSignerHolder.signer.sign(
                apiKey,
                "POST",
                "/customers/$accountRef/activities/rewards/$rewardId/claim",
                "",
                "",
                time
            )
            val callback = repository.claimCallback
            // Without a signature, claimCallback receives GENERAL_ERROR and no claim is executed.
            if (signature != null) {
                repository.execute(
                    RewardsRequestFunction(repository, time, apiKey, signature, accountRef, rewardId),
                    callback
                )
            } else {
                callback.onError(BagError.GENERAL_ERROR.getCode(), BagError.GENERAL_ERROR.getMessage())
            }
        } else {
            viewModel.errorState.value = ResultWrapper(
                SnackbarMessage(
                    TextOrResId(BagError.GENERAL_ERROR.getMessage()),
                    BagError.GENERAL_ERROR.getCode()
                )
            )
        }
    }
}
