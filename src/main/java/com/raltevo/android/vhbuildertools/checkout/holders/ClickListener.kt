/*
 * Routes a click by the integer type to one of ten handlers. Each handler casts the stored values
 * it needs to concrete types and passes them on to a holder, fragment, view model, controller or
 * callback. Types 0 to 8 pick their own handler, and any other value runs handler 9. The casts are
 * only checked when the click happens, so a mismatched type or argument order fails then with a
 * ClassCastException. When the third argument has static type String, Kotlin picks the secondary
 * constructor because it is more specific, and that reverses which argument ends up in extra and
 * which in text.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

import com.raltevo.android.vhbuildertools.address5.CalendarDay
import com.raltevo.android.vhbuildertools.address5.NominatedDayOption
import com.raltevo.android.vhbuildertools.addressui.AddressSuggestionAdapter
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.animation.HeightAnimationListener
import com.raltevo.android.vhbuildertools.animation.HeightUpdateListener
import com.raltevo.android.vhbuildertools.bag.BagItem2
import com.raltevo.android.vhbuildertools.bag3.ApiClientHolder
import com.raltevo.android.vhbuildertools.bag3.BagCheckoutController
import com.raltevo.android.vhbuildertools.bagedit.EditBagHandler
import com.raltevo.android.vhbuildertools.bagedit.EditItem
import com.raltevo.android.vhbuildertools.bagui.CheckoutDeliveryPresenter
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.deliverysubscription.AddToBagCallback
import com.raltevo.android.vhbuildertools.deliverysubscription.UnlimitedDeliveryPdpFragment
import com.raltevo.android.vhbuildertools.facets.FacetCategory
import com.raltevo.android.vhbuildertools.facets.FacetOption
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import com.raltevo.android.vhbuildertools.productdetail.ProductDetailsFragment
import com.raltevo.android.vhbuildertools.productmodels.BagObject
import com.raltevo.android.vhbuildertools.productmodels.ProductDetails2
import com.raltevo.android.vhbuildertools.productmodels.ProductVariant
import com.raltevo.android.vhbuildertools.productsearch.PredictiveSearchItem
import com.raltevo.android.vhbuildertools.productsearch.SuggestionViewHolder
import com.raltevo.android.vhbuildertools.refinement.FilterOptionAndGroup
import com.raltevo.android.vhbuildertools.refinement.OptionViewHolder
import com.raltevo.android.vhbuildertools.viewbinding.AddInstructionsBinding
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding

import kotlin.jvm.internal.Ref

/**
 * Click listener shared by several screens: [type] selects the action, while [owner],
 * [extra] and [text] carry the values that action works on.
 */
class ClickListener(
    val owner: Any?,
    val extra: Any?,
    val text: Any?,
    val type: Int
) :
    View.OnClickListener {

    /** Stores [extra] (a string) and [text] in the opposite order of the primary constructor. */
    constructor(
        owner: Any?,
        text: Any?,
        extra: String?,
        type: Int
    ) : this(owner, extra, text, type)

    /**
     * Builds a CalendarDay from extra as the date string plus the servicePeriod and availability
     * of text, a NominatedDayOption, and gives it to the holder's selection callback; text is cast
     * once and smart-cast for the second read.
     */
    private fun onClick0(v: View) {
        (owner as NominatedDayViewHolder).onNominatedDaySelected(
            CalendarDay(
                extra as String, (text as NominatedDayOption).servicePeriod, text.availability
            )
        )
    }

    /**
     * Needs text to be the instructions binding and extra the instructions string; no owner is
     * used.
     */
    private fun onClick1(v: View) {
        val binding = text as AddInstructionsBinding
        val instructions = extra as String
        CheckoutDeliveryPresenter.bindDeliveryInstructions(binding, instructions)
    }

    /**
     * Stores the chosen option value and runs the search first, then deselects every selected
     * filter item in the tapped category and removes those items from the selection.
     */
    private fun onClick2(v: View) {
        val fragment = owner as ProductListFragment
        val filter = text as FacetCategory
        fragment.viewModel.selectedOptionValue = extra as String
        fragment.viewModel.performSearch(false)

        val groupName = filter.name
        val viewModel = fragment.viewModel
        // filter builds a separate list, so toggling and tracking here never iterate the list that
        // removeIf changes below; each matching option is toggled once and reported to tracking.
        viewModel.selectedFilterItems.filter { it.group == groupName }
            .forEach { optionAndGroup ->
                optionAndGroup.option.toggleSelection()
                viewModel.trackOptionSelection(optionAndGroup.option, optionAndGroup.group, true)
            }

        val selectedFilterItems = viewModel.selectedFilterItems
        // Removal comes only after the loop, so every matching item has already been toggled and
        // tracked; items from other groups stay selected.
        selectedFilterItems.removeIf { it.group == groupName }
    }

    /**
     * Wraps the category's name and the tapped option into one FilterOptionAndGroup for the
     * holder's callback.
     */
    private fun onClick3(v: View) {
        val holder = owner as OptionViewHolder
        val filterCategory = extra as FacetCategory
        val filter = text as FacetOption
        holder.onOptionClickListener(FilterOptionAndGroup(filterCategory.name, filter))
    }

    /**
     * Toggles the tips section of the write-review sheet with a 500 ms decelerating height
     * animation. The expanded flag and the target height come in as Ref objects, so their state
     * lasts between clicks and is shared with whoever created them.
     */
    private fun onClick4(v: View) {
        val isExpandedChg = owner as Ref.BooleanRef
        val fragment = extra as ProductDetailsFragment
        val expandedHeight = text as Ref.IntRef
        fragment.writeReviewBottomSheetBinding.rvNeedSomeTips.run {
            // Collapsing starts from the view's current height, while expanding always starts from
            // 0. For example, with expandedHeight 300 a first tap animates 0 to 300 and shows the
            // minus icon, and a second tap animates 300 to 0 and shows the plus icon.
            if (isExpandedChg.element) {
                // Contract the View
                val va = ValueAnimator.ofInt(height, 0)
                va.addUpdateListener(HeightUpdateListener(this, 1))
                va.addListener(HeightAnimationListener(this))
                va.interpolator = DecelerateInterpolator()
                va.duration = 500
                va.start()
                fragment.writeReviewBottomSheetBinding.userReviewsToggle.setImageResource(DrawableRes.ic_plus_black)
            } else {
                // Expand the View
                val va = ValueAnimator.ofInt(0, expandedHeight.element)
                va.addUpdateListener(HeightUpdateListener(this, 0))
                va.interpolator = DecelerateInterpolator()
                va.duration = 500
                va.start()
                fragment.writeReviewBottomSheetBinding.userReviewsToggle.setImageResource(DrawableRes.ic_minus_black)
            }
        }
        // The flag is flipped as soon as the animation starts, not when it ends, so a tap during
        // an animation starts the opposite branch.
        isExpandedChg.element = !isExpandedChg.element
    }

    /**
     * Shows the progress dialog, then adds a single unit of the tapped variant to the bag; the
     * result is handled by AddToBagCallback.
     */
    private fun onClick5(v: View) {
        val fragment = owner as UnlimitedDeliveryPdpFragment
        val productDetails = extra as ProductDetails2
        val variant = text as ProductVariant
        fragment.viewModel.result.value = ResultWrapper(showProgressDialog = true)
        // A missing variant code or sku becomes an empty string. The same variantCode value is
        // given to both the bag object and the callback.
        val variantCode = variant.productVariantCode ?: ""
        val bagObject = BagObject(
            variantCode = variantCode,
            quantity = 1,
            pdpSku = variant.sku9 ?: "",
            price = variant.priceObject,
            seoURL = productDetails,
        )
        BagCheckoutController.addToBag(
            ApiClientHolder.getInstance(),
            bagObject,
            AddToBagCallback(fragment, productDetails, variant, variantCode),
            fragment.requireActivity()
        )
    }

    private fun onClick6(v: View) {
        val item = owner as EditItem
        val editHandler = extra as EditBagHandler
        val bagItem = text as BagItem2
        // Does nothing when the item has no edit option; otherwise the handler receives that
        // option together with the bag item.
        item.editOption?.apply {
            editHandler.onEditOptionSelected(this, bagItem)
        }
    }

    private fun onClick7(v: View) {
        val clickListener = owner as () -> Unit
        val controller = extra as CardListController
        val layoutPaymentCard = text as CheckboxInfoBoxBaseBinding
        // The caller's callback runs before the checkbox state changes.
        clickListener()
        // A null state counts as unchecked, so null and false both become true, and true becomes
        // false.
        controller.checkboxState.value = !(controller.checkboxState.value ?: false)
        // Focus is cleared from the card layout after every toggle.
        layoutPaymentCard.root.clearFocus()
    }

    private fun onClick8(v: View) {
        val controller = extra as CardListController
        val layoutPaymentCard = text as CheckboxInfoBoxBaseBinding
        // The suggestions panel is always made visible, but it is enabled only when the list's
        // adapter currently holds at least one suggestion.
        controller.addressState.suggestionsVisible.value = true
        controller.addressState.suggestionsEnabled.value =
            (layoutPaymentCard.addressLayout.suggestionsLayout.suggestionsList.adapter as AddressSuggestionAdapter).suggestions.isNotEmpty()
        layoutPaymentCard.addressLayout.suggestionsLayout.addressTextInput.root.requestFocus()
    }

    /**
     * The holder is told about the tapped suggestion first, and one analytics event follows.
     */
    private fun onClick9(v: View) {
        val holder = owner as SuggestionViewHolder
        val suggestion = text as PredictiveSearchItem
        val searchText = extra as String?
        holder.onSuggestionClicked(suggestion)
        // A null or blank search text means the user had typed nothing, so the click is tracked as
        // recent_search with the suggestion's name; otherwise it is suggested_search with the
        // typed text.
        if (searchText.isNullOrBlank()) {
            val event = EventData(
                pageId = "search",
                pageDetails = suggestion.name,
                linkName = "recent_search"
            )
            TrackerProvider.getInstance().trackEvent(event)
        } else {
            val event = EventData(
                pageId = "search",
                linkName = "suggested_search",
                pageDetails = searchText
            )
            TrackerProvider.getInstance().trackEvent(event)
        }
    }

    override fun onClick(v: View) {
        // Negative values and values above 8 all fall through to handler 9.
        when (type) {
            0 -> onClick0(v)
            1 -> onClick1(v)
            2 -> onClick2(v)
            3 -> onClick3(v)
            4 -> onClick4(v)
            5 -> onClick5(v)
            6 -> onClick6(v)
            7 -> onClick7(v)
            8 -> onClick8(v)
            else -> onClick9(v)
        }
    }
}
