/*
 * Routes clicks from many unrelated list rows, buttons and views through one View.OnClickListener,
 * choosing a branch by the integer clickId fixed at construction. Each branch casts holder and
 * item to the concrete types it expects, then forwards to a callback, adapter listener, view model
 * or navigator reached through them. A mismatched pair is only detected when the view is clicked,
 * where the cast throws ClassCastException. Several branches record analytics through the shared
 * TrackerProvider instance before acting. Any clickId outside 0 to 28 falls to the photo-deletion
 * branch, so unknown ids must still supply that branch's types.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import com.raltevo.android.vhbuildertools.makepayment2.paymentActivity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.address3.AddressPresenter
import com.raltevo.android.vhbuildertools.addressdata.EditableAddress
import com.raltevo.android.vhbuildertools.addresslookup.AddressSuggestion
import com.raltevo.android.vhbuildertools.visibility.AddressChange
import com.raltevo.android.vhbuildertools.visibility.ChangeDeliveryDetails as SimpleTextOption
import com.raltevo.android.vhbuildertools.addressui.AddressChangeAdapter
import com.raltevo.android.vhbuildertools.addressui.AddressSuggestionAdapter
import com.raltevo.android.vhbuildertools.addressui.SimpleTextAdapter
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.bag.BagItemViewHolder
import com.raltevo.android.vhbuildertools.closeaccount2.ActionButtonViewHolder as LinkButtonViewHolder
import com.raltevo.android.vhbuildertools.closeaccount2.PaymentButtonViewHolder
import com.raltevo.android.vhbuildertools.cards.CardItem
import com.raltevo.android.vhbuildertools.common.TextFormatter
import com.raltevo.android.vhbuildertools.config.BrandName
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.cta.CallToActionViewHolder
import com.raltevo.android.vhbuildertools.deliveryinstructions.DeliveryInstruction
import com.raltevo.android.vhbuildertools.tracking.TrackingData as AnalyticsEvent
import com.raltevo.android.vhbuildertools.facets.FacetGroup
import com.raltevo.android.vhbuildertools.facets.FacetOption
import com.raltevo.android.vhbuildertools.loyalty.LoyaltyAdapter
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.listeners.ListenerDispatcher
import com.raltevo.android.vhbuildertools.logging.Logger
import com.raltevo.android.vhbuildertools.loyalty.ActionButtonViewHolder
import com.raltevo.android.vhbuildertools.imageloading.AntavoObjectViewHolder
import com.raltevo.android.vhbuildertools.imageloading.EmailAddressViewHolder as LoyaltyTitleViewHolder
import com.raltevo.android.vhbuildertools.imageloading.NeedAHandViewHolder
import com.raltevo.android.vhbuildertools.loyalty3.ContentType
import com.raltevo.android.vhbuildertools.loyalty3.LoyaltyObject
import com.raltevo.android.vhbuildertools.makepayment2.BaseFragment
import com.raltevo.android.vhbuildertools.makepayment2.ButtonLayoutDisabler
import com.raltevo.android.vhbuildertools.makepayment2.GeneralErrorSetter
import com.raltevo.android.vhbuildertools.makepayment2.viewModel
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.navigation.navigator
import com.raltevo.android.vhbuildertools.needahand.ActionHandler
import com.raltevo.android.vhbuildertools.needahand.FeedbackClickHandler
import com.raltevo.android.vhbuildertools.needahand.FeedbackLinkHandler
import com.raltevo.android.vhbuildertools.orderitems.OrderItemHolder
import com.raltevo.android.vhbuildertools.analytics3.PaymentType
import com.raltevo.android.vhbuildertools.analytics3.PaymentTypeInteractionEvent
import com.raltevo.android.vhbuildertools.productdetail.PhotoAdapter2 as GalleryAdapter
import com.raltevo.android.vhbuildertools.productdetail.PhotoViewHolder2 as GalleryViewHolder
import com.raltevo.android.vhbuildertools.productdetail.PhotoAdapter
import com.raltevo.android.vhbuildertools.productdetail.PhotoViewHolder
import com.raltevo.android.vhbuildertools.productdetail.SizeColourSelectorAdapter
import com.raltevo.android.vhbuildertools.productdetail.SizeColourSelectorOption
import com.raltevo.android.vhbuildertools.plp2.ProductListFragment
import com.raltevo.android.vhbuildertools.refinement.CheckboxViewHolder
import com.raltevo.android.vhbuildertools.refinement.SortOptionViewHolder
import com.raltevo.android.vhbuildertools.refinement.SortSectionViewHolder
import com.raltevo.android.vhbuildertools.review.SortOptionsAdapter as ReviewOptionsAdapter
import com.raltevo.android.vhbuildertools.review.PhotoViewHolder as WritePhotoViewHolder
import com.raltevo.android.vhbuildertools.review.WritePhotosAdapter
import com.raltevo.android.vhbuildertools.reviews2.ReviewOption
import com.raltevo.android.vhbuildertools.paymentsheet.SavedCardsAdapter
import com.raltevo.android.vhbuildertools.shop.CategoryHolder
import com.raltevo.android.vhbuildertools.shop.CategoryItemHolder
import com.raltevo.android.vhbuildertools.shop.Category as CategoryModel
import com.raltevo.android.vhbuildertools.shop.CategoryViewHolder
import com.raltevo.android.vhbuildertools.snackbar.ActionSnackbar
import com.raltevo.android.vhbuildertools.productmodels.SortOptionObject
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetFeedbackBinding
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetOptOutBinding
import uk.co.ralvavio.nbrownapp.screens.address.AddressNewOrEditNavArgs
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredHotspotView
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredLookPictureView
import uk.co.ralvavio.nbrownapp.ui.CloseableInfoBoxView
import kotlin.jvm.internal.Ref

// Shared click listener; clickId selects which holder/item pair is handled.
class ClickDispatcher(
    val clickId: Int,
    val holder: Any?,
    val item: Any?
) : View.OnClickListener {

    /**
     * The clicked view v is passed on only in branch 9; every other branch works from holder and
     * item alone, so one dispatcher class can be attached to any kind of view.
     */
    override fun onClick(v: View) {
        when (clickId) {
            // In this branch holder carries the DeliveryInstruction and item the
            // SelectableViewHolder; the local names shadow the fields, so inside the branch item
            // means the instruction.
            0 -> {
                val item = holder as DeliveryInstruction
                val clickHolder = this.item as SelectableViewHolder
                // When getDetail returns null the click does nothing; otherwise that detail, not
                // the whole instruction, reaches the holder's listener.
                item.getDetail()?.let { deliveryInstructionDetail ->
                    clickHolder.onClickListener.invoke(deliveryInstructionDetail)
                }
            }

            // Branches 1, 2 and 3 share one shape: the category model is forwarded unchanged to
            // the holder's onClickListener, and they differ only in which holder class is cast.
            1 -> {
                val vh = holder as CategoryHolder
                val categoryModel = item as CategoryModel
                vh.onClickListener.invoke(categoryModel)
            }

            2 -> {
                val vh = holder as CategoryItemHolder
                val categoryModel = item as CategoryModel
                vh.onClickListener.invoke(categoryModel)
            }

            3 -> {
                val vh = holder as CategoryViewHolder
                val category = item as CategoryModel
                vh.onClickListener.invoke(category)
            }

            4 -> {
                val vh = holder as OrderItemHolder
                // item must be a String here; clickHandler is nullable, so a row whose handler is
                // unset swallows the click silently.
                val sku7 = item as String
                vh.clickHandler?.onItemSelected(sku7)
            }

            5 -> {
                val loyaltyObject = holder as LoyaltyObject
                val viewHolder = item as ActionButtonViewHolder
                // As in branch 0, holder is the data object and item the view holder; a null url
                // makes the click a no-op.
                loyaltyObject.url?.let { url ->
                    viewHolder.onClickListener.invoke(url)
                }
            }

            6 -> {
                val holderView = holder as AntavoObjectViewHolder
                val loyaltyObject = item as LoyaltyObject
                holderView.onClicked.invoke(loyaltyObject)
            }

            7 -> {
                val vh = holder as LoyaltyTitleViewHolder
                val loyaltyObject = item as LoyaltyObject
                // orEmpty turns a null title or subtitle into an empty string, so onSendMail
                // always receives two non-null strings.
                vh.onSendMail.invoke(loyaltyObject.title.orEmpty(), loyaltyObject.subtitle.orEmpty())
            }

            8 -> {
                val loyaltyObject = holder as LoyaltyObject
                val currentholder = item as NeedAHandViewHolder

                // Branch 8 dispatches on the loyalty object's content type; each handled type
                // casts the holder's clickHandler to ActionHandler and reaches the fragment
                // through it, so any other handler type throws.
                when (loyaltyObject.type) {
                    ContentType.FAQ -> {
                        val handler = currentholder.clickHandler as ActionHandler
                        val title = loyaltyObject.title

                        // When the object has no title the label "FAQs" is tracked instead.
                        TrackerProvider.getInstance().trackButtonClick(title ?: "FAQs")

                        // Navigate to FAQ screen
                        val baseActivity = handler.fragment.baseActivity
                        // Navigation happens only if both the fragment's baseActivity and its
                        // navigator are non-null; otherwise the tracking call above is the only
                        // effect.
                        baseActivity?.navigator?.let { navigator ->
                            Navigator.navigateTo(navigator, BundleKey.LOYALTY_FAQ)
                        }
                    }

                    ContentType.OPT_OUT -> {
                        val clickHandler = currentholder.clickHandler as ActionHandler
                        val fragment = clickHandler.fragment
                        val id = ""
                        // The tracked label depends on the configured brand: two known brand
                        // values each map to their own opt-out label, and any other brand tracks
                        // id instead.
                        TrackerProvider.getInstance().trackButtonClick(
                            when (FeatureFlags.brandName()) {
                                BrandName.SIMPLYBE.value -> "Opt out of Perks"
                                BrandName.JDWILLIAMS.value -> "Opt out of Rewards"
                                else -> id
                            }
                        )

                        val bottomSheetBinding = BottomSheetOptOutBinding.inflate(
                            LayoutInflater.from(fragment.r())
                        )
                        fragment.sheetController.showWithBinding(
                            bottomSheetBinding,
                            fragment.requireContext()
                        )
                        bottomSheetBinding.messageText.setText(fragment.requireViewModel().helpText)
                        // The opt-out button gets a ListenerDispatcher built with both the
                        // fragment and this sheet binding, so the confirming click can act on the
                        // fragment and on the sheet it came from.
                        bottomSheetBinding.optOutButton.setOnClickListener(
                            ListenerDispatcher(6, fragment, bottomSheetBinding)
                        )
                    }

                    ContentType.FEEDBACK -> {
                        val handler = currentholder.clickHandler as ActionHandler
                        TrackerProvider.getInstance().trackButtonClick("Feedback")
                        // Feedback records a button click and also a screen view for the loyalty
                        // feedback screen.
                        TrackerProvider.getInstance().trackScreenView("Loyalty", "Leave Feedback")
                        val fragment = handler.fragment

                        val bottomSheetBinding: BottomSheetFeedbackBinding = BottomSheetFeedbackBinding.inflate(
                            LayoutInflater.from(fragment.r())
                        )

                        fragment.sheetController.showWithBinding(
                            bottomSheetBinding,
                            fragment.requireContext()
                        )

                        // Both handlers are built from the same fragment, so clicks on rows inside
                        // the feedback sheet are handled by that fragment.
                        val loyaltyAdapter = LoyaltyAdapter(FeedbackClickHandler(fragment), FeedbackLinkHandler(fragment))
                        // Title and rows come from the view model's current loyaltyObject value,
                        // not from the clicked object; if that value is null the title becomes
                        // null and the list stays empty.
                        bottomSheetBinding.titleBinding.titleView.text =  fragment.requireViewModel().loyaltyObject.value?.title
                        bottomSheetBinding.recyclerView.apply {
                            adapter = loyaltyAdapter
                            layoutManager = LinearLayoutManager(fragment.requireContext())
                        }
                        fragment.requireViewModel().loyaltyObject.value?.items?.let {
                            loyaltyAdapter.items = it
                            // The items are replaced wholesale, and notifyDataSetChanged then asks
                            // the RecyclerView to rebind every row.
                            loyaltyAdapter.notifyDataSetChanged()
                        }
                    }

                    ContentType.WEB_LINK -> {
                        val clickHandler = currentholder.clickHandler as ActionHandler
                        val url = loyaltyObject.url
                        val title = loyaltyObject.title
                        val fragment = clickHandler.fragment
                        // With no url nothing is tracked and the fragment's showError is called
                        // with two nulls.
                        if (url != null) {
                            // The tracked label falls back to the url when the title is null.
                            TrackerProvider.getInstance().trackButtonClick(title ?: url)
                            // A title containing lowercase "feedback" is tracked as the feedback
                            // screen, and any other or null title as the terms screen; for example
                            // "Leave feedback" matches, while "Feedback" does not, because
                            // contains is case-sensitive here.
                            if (title!=null && title.contains("feedback")) {
                                TrackerProvider.getInstance().trackScreenView("Loyalty", "Leave Feedback")
                            } else {
                                TrackerProvider.getInstance().trackScreenView("Loyalty", "Ts & Cs")
                            }
                            fragment.openLoyaltyUrl(url)
                        } else {
                            fragment.showError(null, null)
                        }
                    }

                    else -> {
                        // Other content types are only logged; no tracking, navigation or sheet
                        // follows.
                        Logger.instance.d("Unexpected view type for LoyaltyObject")
                    }
                }
            }

            9 -> {
                val localSnackbar = holder as ActionSnackbar
                val listener = item as View.OnClickListener
                // The wrapped action listener runs first with the same view, and only afterwards
                // is the snackbar dismissed.
                listener.onClick(v)
                // dismiss once the action listener has run
                localSnackbar.dispatchDismiss(1)
            }

            10 -> {
                val adapter = holder as SavedCardsAdapter
                val item = item as CardItem
                // Choosing a saved card is tracked as an existing-card payment interaction before
                // the adapter's callback receives the card.
                TrackerProvider.getInstance().trackAnalyticsEvent(
                    PaymentTypeInteractionEvent(PaymentType.SELECT_EXISTING_CARD)
                )
                adapter.callback.onCardSelected(item)
            }

            11 -> {
                // Branch 11 starts a payment: the fragment and button layout are wrapped in a
                // ButtonLayoutDisabler and a GeneralErrorSetter, and both go to onPayment together
                // with the view model.
                val fragment = holder as BaseFragment

                val btnLayout = item as RelativeLayout
                val makeAPaymentViewModel = fragment.viewModel
                val paymentActivity = fragment.paymentActivity
                // paymentActivity and its textFormatter may both be null and are passed to
                // onPayment as they are.
                val formatter: TextFormatter? = fragment.paymentActivity?.textFormatter
                val buttonLayoutDisabler = ButtonLayoutDisabler(fragment, btnLayout)
                val displayErrorMessage = GeneralErrorSetter(fragment)
                makeAPaymentViewModel.onPayment(paymentActivity, formatter, buttonLayoutDisabler, displayErrorMessage, true)
            }

            12 -> {
                val viewToHide = item as CloseableInfoBoxView
                val click = holder as () -> Unit
                // The stored lambda runs before the info box is hidden; GONE also removes the box
                // from layout, so the surrounding views close the gap.
                click.invoke()
                viewToHide.visibility = View.GONE
            }

            13 -> {
                val adapter = holder as AddressChangeAdapter
                val item = item as AddressChange
                val presenter = adapter.callback as AddressPresenter
                val id = item.id
                // The address is cast to EditableAddress, so an AddressChange carrying any other
                // address type throws here.
                val address = item.address as EditableAddress

                // Only an address passing isValid leads to the new-or-edit screen; otherwise the
                // click does nothing.
                if (address.isValid()) {
                    // The screen opens only when the presenter's view returns an activity with a
                    // non-null navigator, and the direction carries the address as its navigation
                    // arguments.
                    presenter.view.addressActivity()?.navigator?.let { navigator ->
                        val direction = BundleKey.CHECKOUT_ADDRESS_NEW_OR_EDIT.toDirection(AddressNewOrEditNavArgs(address))
                        navigator.navigate(direction, false)
                    }
                }
            }

            14 -> {
                val item = holder as AddressSuggestion
                val clickHolder = this.item as AddressSuggestionAdapter
                // A suggestion whose name equals "NotFound" is not forwarded, so clicking it has
                // no effect.
                if (item.name != "NotFound") {
                    clickHolder.callback.onSuggestionSelected(item)
                }
            }

            15 -> {
                val adapter = holder as SimpleTextAdapter
                val item = item as SimpleTextOption
                // Only the option's type, not the option itself, reaches the adapter's listener.
                adapter.onItemClickedListener(item.type)
            }

            16 -> {
                // The link is read from a Ref.ObjectRef at click time, so later writes to that
                // reference after the listener is attached are seen; blank or whitespace-only
                // links are ignored.
                val urlLink = holder as Ref.ObjectRef<String>
                val viewHolder = item as LinkButtonViewHolder
                if (!urlLink.element.isBlank()) {
                    viewHolder.onUrlClicked.invoke(urlLink.element)
                }
            }

            17 -> {
                // Same rule as branch 16, applied to the payment button's callback.
                val urlLink = holder as Ref.ObjectRef<String>
                val viewHolder = item as PaymentButtonViewHolder
                if (!urlLink.element.isBlank()) {
                    viewHolder.onMakeAPaymentClick.invoke(urlLink.element)
                }
            }

            18 -> {
                val item = holder as HomeScreenItem
                val viewHolder = this.item as CallToActionViewHolder
                // Missing link or subtitle values become empty strings, so the analytics event is
                // built from non-null text.
                val linkTitle = item.link?.id ?: ""
                val linkUrl = item.link?.name ?: ""
                val itemSubtitle = item.subtitle ?: ""
                val itemPosition = viewHolder.d()
                val previousSubtitle = item.subtitle ?: ""
                // The subtitle is passed twice, once as itemSubtitle and once as previousSubtitle,
                // and the holder's d() value is read at click time.
                val analyticsEvent = AnalyticsEvent(linkTitle, linkUrl, itemSubtitle, itemPosition, previousSubtitle, 0)
                val eventData = EventData()
                val currentPosition = item.id
                // The call receives the item, the event, a fresh EventData and the item's id as
                // the current position.
                viewHolder.onCallToAction(
                    item,
                    analyticsEvent,
                    eventData,
                    currentPosition
                )
            }

            19 -> {
                val fragment = holder as ProductListFragment
                val facetOption = item as FacetOption
                // Selecting a facet only stores its id on the fragment's view model; nothing else
                // happens in this branch.
                fragment.viewModel.selectedFacet = facetOption.id
            }

            20 -> {
                // Branches 20, 21 and 22 forward the cast option or group straight to the view
                // holder's matching listener.
                val viewHolder = holder as CheckboxViewHolder
                val option = item as FacetOption
                viewHolder.onClickListener.invoke(option)
            }

            21 -> {
                val viewHolder = holder as SortSectionViewHolder
                val optionGroup = item as FacetGroup
                viewHolder.onSeeAllClickListener.invoke(optionGroup)
            }

            22 -> {
                val vh = holder as SortOptionViewHolder
                val sortOption = item as SortOptionObject
                vh.onClickListener.invoke(sortOption)

            }

            23 -> {
                val adapter = holder as PhotoAdapter
                val photoViewHolder = item as PhotoViewHolder
                // The adapter's listener gets the view holder's d() value read at click time, not
                // one captured when the listener was attached.
                adapter.onItemClick.invoke(photoViewHolder.d())
            }

            24 -> {
                val adapter = holder as GalleryAdapter
                val viewHolder = item as GalleryViewHolder
                // Same pattern as branch 23, for the gallery adapter and its holder.
                adapter.onItemClickListener.invoke(viewHolder.d())
            }

            25 -> {
                val adapter = holder as SizeColourSelectorAdapter
                val item = item as SizeColourSelectorOption
                // Branches 25 and 26 both pass the SizeColourSelectorOption on unchanged, once to
                // an adapter listener and once to a bag row's listener.
                adapter.onItemClickedListener.invoke(item)
            }

            26 -> {
                val trigger = holder as BagItemViewHolder
                val item = item as SizeColourSelectorOption
                trigger.onClickListener.invoke(item)
            }

            27 -> {
                val hotspotBubble = holder as BeInspiredHotspotView
                val window = item as BeInspiredLookPictureView
                // bringToFront runs in both cases, so the bubble draws above its sibling views.
                hotspotBubble.bringToFront()
                // A visible bubble is simply hidden; a hidden one first hides every hotspot view
                // in the picture and only then shows itself, so other open bubbles close as this
                // one opens.
                if (hotspotBubble.visibility == View.VISIBLE) {
                    hotspotBubble.visibility = View.GONE
                } else {
                    window.hotspotViews.forEach { it.visibility = View.GONE }
                    hotspotBubble.visibility = View.VISIBLE
                }
            }

            28 -> {
                val adapter = holder as ReviewOptionsAdapter
                val callback = adapter.optionClicked
                // The item is cast to ReviewOption inside the call argument, so a wrong type
                // throws before the callback runs.
                callback.invoke(item as ReviewOption)
            }

            else -> {
                // Every id not matched above lands here, so it expects a WritePhotosAdapter and a
                // photo view holder, and the delete callback gets the holder's d() value.
                val adapter = holder as WritePhotosAdapter
                val viewHolder = item as WritePhotoViewHolder
                adapter.deletePhotoClicked.invoke(viewHolder.d())
            }

        }
    }
}
