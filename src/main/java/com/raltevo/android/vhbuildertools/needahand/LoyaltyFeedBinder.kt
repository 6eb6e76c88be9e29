/*
 * Fills in and shows a bottom sheet for one loyalty feed entry, choosing the layout by the type of
 * its benefit. A reward gets a freshly inflated rewards layout with its title, linked description,
 * instructions and terms, an optional formatted expiry date and call-to-action buttons. A
 * competition reuses the fragment's own competition binding. Both paths track a screen view, show
 * the sheet through the fragment's helper, and fill the views only if the helper then holds a
 * dialog. Any other benefit type is logged and no sheet is shown.
 */
package com.raltevo.android.vhbuildertools.needahand

import android.view.LayoutInflater
import android.view.View
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.benefit.CompetitionBenefit
import com.raltevo.android.vhbuildertools.benefit.RewardBenefit
import com.raltevo.android.vhbuildertools.bottomsheet.showWithBinding
import com.raltevo.android.vhbuildertools.carousel.ui.ClickHandler
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.logging.Logger3
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.payment2.DialogClickListener
import com.raltevo.android.vhbuildertools.viewbinding.LoyaltyRewardsBinding
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * It is called with one feed entry at a time. The views, strings, sheet helper and click targets
 * all come from the fragment passed in here.
 */
internal class LoyaltyFeedBinder(
    private val fragment: LoyaltyFragment
) : (LoyaltyObject) -> Unit {

    override fun invoke(loyaltyObject: LoyaltyObject) {
        val bottomSheetPresenter = fragment.helper

        when (val benefit = loyaltyObject.benefit) {
            is RewardBenefit -> {
                // The entry id falls back to an empty string when it is null, so the screen view
                // is tracked even without an id.
                TrackerProvider.getInstance().trackScreenView("Loyalty", loyaltyObject.id.orEmpty())

                val reward = loyaltyObject.benefit as RewardBenefit
                // A new binding is inflated on every call, so no reward text or listener carries
                // over from an earlier sheet.
                val rewardsBinding = LoyaltyRewardsBinding
                    .inflate(LayoutInflater.from(fragment.context))
                bottomSheetPresenter.showWithBinding(
                    rewardsBinding,
                    fragment.requireContext(),
                    expanded = true
                )
                // The sheet is shown before any text is set. If the helper has no dialog
                // afterwards, the method returns with the views left unfilled. The dialog found
                // here is later handed to the primary button's listener.
                val dialog = bottomSheetPresenter.dialog ?: return

                // Only the exact string "custom" counts as custom. The flag picks the primary
                // button text, is passed to that button's listener, and decides whether the promo
                // code row is set up.
                val isCustom = reward.type == "custom"

                rewardsBinding.rewardsTitle.text = reward.title
                fragment.setLinkText(
                    rewardsBinding.tvRewardsDescriptionTitle,
                    rewardsBinding.tvRewardsDescription,
                    reward.description
                )
                fragment.setLinkText(
                    rewardsBinding.tvRewardsInstructionsTitle,
                    rewardsBinding.tvRewardsInstructions,
                    reward.instructions
                )
                fragment.setLinkText(
                    rewardsBinding.tvRewardsTermsTitle,
                    rewardsBinding.tvRewardsTerms,
                    reward.terms
                )

                val expiry = reward.expiry
                // A null or empty expiry hides both the date and its title. Otherwise both views
                // keep the visibility they were inflated with.
                if(expiry.isNullOrEmpty()) {
                    rewardsBinding.tvRewardsDate.visibility = View.GONE
                    rewardsBinding.tvRewardsDateTitle.visibility = View.GONE
                } else {
                    val dateFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssz")
                    // The string must match the whole pattern, including the trailing zone text,
                    // or parse throws DateTimeParseException, which is not caught here. Only the
                    // date part is kept.
                    val expiryDate = LocalDate.parse(expiry, dateFormat)
                    val dayOfMonth = expiryDate.dayOfMonth
                    // Ordinal suffix for the day of month (11th-13th are irregular)
                    val ofPattern = when {
                        // The teens are checked before the last digit. Day 12 gives 12 % 10 = 2
                        // but must read 12th. Day 22 falls through to nd, and day 21 to st.
                        dayOfMonth in 11..13 -> {
                            DateTimeFormatter.ofPattern("EEE d'th' MMM yyyy")
                        }
                        (dayOfMonth % 10) == 1 -> {
                            DateTimeFormatter.ofPattern("EEE d'st' MMM yyyy")
                        }
                        (dayOfMonth % 10) == 2 -> {
                            DateTimeFormatter.ofPattern("EEE d'nd' MMM yyyy")
                        }
                        (dayOfMonth % 10) == 3 -> {
                            DateTimeFormatter.ofPattern("EEE d'rd' MMM yyyy")
                        }
                        else -> {
                            DateTimeFormatter.ofPattern("EEE d'th' MMM yyyy")
                        }
                    }

                    // Quoted letters are literal text and d prints the day unpadded. For example,
                    // day 3 prints as 3rd between the short weekday and the short month, followed
                    // by the four-digit year.
                    val relativeDate = expiryDate.format(ofPattern)
                    rewardsBinding.tvRewardsDate.text = relativeDate
                }

                rewardsBinding.ctaTwoButtons.primaryButton.text =
                    if (isCustom) {
                        fragment.getString(StringResources.rewards_follow_link)
                    } else {
                        fragment.getString(StringResources.rewards_shop_now)
                    }
                // The listener gets the custom flag, the reward, the fragment and the dialog found
                // by the null check above.
                rewardsBinding.ctaTwoButtons.primaryButton.setOnClickListener(
                    DialogClickListener(isCustom, reward, fragment, dialog, 1)
                )

                // For custom rewards the divider is hidden and nothing else changes. The promo
                // code text and the copy button's text and click handler are set only for other
                // rewards.
                if (isCustom) {
                    rewardsBinding.ctaTwoButtons.divider.visibility = View.GONE
                } else {
                    rewardsBinding.ctaTwoButtons.divider.visibility = View.VISIBLE
                    rewardsBinding.ctaTwoButtons.promoCode.text = fragment.getString(StringResources.rewards_get_promo_code)
                    rewardsBinding.ctaTwoButtons.copyCodeButton.text = fragment.getString(StringResources.copy_code)
                    rewardsBinding.ctaTwoButtons.copyCodeButton.setOnClickListener(ClickHandler(5, fragment, reward))
                }
            }

            is CompetitionBenefit -> {
                TrackerProvider.getInstance().trackScreenView("Loyalty", loyaltyObject.id.orEmpty())
                val competition = loyaltyObject.benefit as CompetitionBenefit
                // This binding belongs to the fragment and is reused on every call rather than
                // inflated anew.
                val binding = fragment.competitionBottomSheetBinding

                bottomSheetPresenter.showWithBinding(
                    binding,
                    fragment.requireContext(),
                    expanded = true
                )
                // Returns before any text is set when the helper holds no dialog. The dialog
                // itself is not used in this branch.
                bottomSheetPresenter.dialog ?: return

                binding.title.text = competition.title

                fragment.setLinkText(
                    binding.tvCompetitionDescriptionTitle,
                    binding.tvCompetitionDescription,
                    competition.description
                )
                fragment.setLinkText(
                    binding.tvCompetitionTermsTitle,
                    binding.tvCompetitionTerms,
                    competition.terms
                )

                // A null entry and a null selection flag both count as not selected, so no thanks
                // message is shown for them.
                if (competition.entry?.isSelected == true) {
                    fragment.showThanksMessage()
                }

                binding.ctaButton.setOnClickListener(ClickHandler(4, competition, fragment))
            }

            else -> {
                // Other benefit types show no sheet and track no screen view. Only a log line is
                // written.
                Logger3.d("Unexpected antavoFeedObject, only rewards and competitions are handled")
            }
        }
    }
}
