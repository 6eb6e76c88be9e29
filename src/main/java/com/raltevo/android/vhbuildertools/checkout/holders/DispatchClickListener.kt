/*
 * Routes a click to one of many unrelated targets, chosen by the integer type given at
 * construction, so one View.OnClickListener class serves view holders, activities, fragments,
 * controllers and adapters. The target is kept as Any and cast inside each branch, so the type and
 * the target's class must be paired correctly or the cast throws ClassCastException when the click
 * happens. Types 0 to 28 have their own branches, and any other value is treated as a
 * RecentSearchAdapter clear-all. Most branches just invoke a callback on the target, while a few
 * change views directly.
 */
package com.raltevo.android.vhbuildertools.checkout.holders

import android.animation.ValueAnimator
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.media3.ui.PlayerControlView
import com.raltevo.android.vhbuildertools.accountpages.ParentPageFragment
import com.raltevo.android.vhbuildertools.address3.AddressFragment
import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics3.PaymentType
import com.raltevo.android.vhbuildertools.analytics3.PaymentTypeInteractionEvent
import com.raltevo.android.vhbuildertools.animation.AccountAnimationListener
import com.raltevo.android.vhbuildertools.bagui.PandpSheetPresenter
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetFragment
import com.raltevo.android.vhbuildertools.callbacks.OnCloseCallback
import com.raltevo.android.vhbuildertools.cards.CardItemListener
import com.raltevo.android.vhbuildertools.carousel.ui.CarouselAction
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.viewbinding.DeliverySheetBinding
import com.raltevo.android.vhbuildertools.videobanner.BackInterceptDialog
import com.raltevo.android.vhbuildertools.imageloading.FaqViewHolder
import com.raltevo.android.vhbuildertools.injection.DrawableRes
import com.raltevo.android.vhbuildertools.mediacontrols.PlayerControlHelper
import com.raltevo.android.vhbuildertools.mediacontrols.PlayerControlViews
import com.raltevo.android.vhbuildertools.mediacontrols.PlayerControlState
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.navigator
import com.raltevo.android.vhbuildertools.navutils.createNavigationRequest
import com.raltevo.android.vhbuildertools.orderitems.ContinueShoppingHolder
import com.raltevo.android.vhbuildertools.orderitems.ShopInfoHolder
import com.raltevo.android.vhbuildertools.productsearch.ClearAnimatorListener
import com.raltevo.android.vhbuildertools.productsearch.RecentSearchAdapter
import com.raltevo.android.vhbuildertools.productsearch.RecentSearchesRepository
import com.raltevo.android.vhbuildertools.review.WritePhotosAdapter
import com.raltevo.android.vhbuildertools.textinput.ActionController
import com.raltevo.android.vhbuildertools.textinput.EditTextController
import com.raltevo.android.vhbuildertools.textinput.PasswordToggleController
import uk.co.ralvavio.nbrownapp.screens.address.AddressNewOrEditNavArgs
import uk.co.ralvavio.nbrownapp.screens.appUpgrade.AppUpgradeActivity
import uk.co.ralvavio.nbrownapp.screens.carousel.ProductCarouselView
import uk.co.ralvavio.nbrownapp.screens.contentWebview.ContentWebViewActivity
import uk.co.ralvavio.nbrownapp.screens.home.beinspired.views.BeInspiredLookPictureView
import uk.co.ralvavio.nbrownapp.screens.main.MainActivity
import uk.co.ralvavio.nbrownapp.screens.urlwebview.UrlWebViewActivity

/**
 * Class to perform actions depending on the type
 */
class DispatchClickListener(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * Only type 23 and the fallback branch read the view argument. The fallback dereferences it
     * with !!, so a null view there throws.
     */
    override fun onClick(view: View?) {

        when (type) {
            0 -> (target as ActionViewHolder).onClickListener.invoke()
            1 -> (target as ActionViewHolder2).onClickListener.invoke()
            // The listener is nullable, so a holder with no listener ignores the click.
            2 -> (target as ItemViewHolder).listener?.onItemClick()
            3 -> (target as ContinueShoppingHolder).onContinueShoppingClickListener.invoke()
            4 -> (target as ShopInfoHolder).onMapAndOpeningClick.invoke()
            5 -> (target as UrlWebViewActivity).onBackPressed()
            // Toggles the FAQ answer: a visible answer is hidden and the icon becomes a plus,
            // otherwise it is shown and the icon becomes a minus. The local view here shadows the
            // click argument.
            6 -> (target as FaqViewHolder).run {
                val view = binding.tvContent
                val imageView = binding.btnShow
                if (view.visibility == View.VISIBLE) {
                    view.visibility = View.GONE
                    imageView.setImageResource(DrawableRes.ic_plus_black)
                } else {
                    view.visibility = View.VISIBLE
                    imageView.setImageResource(DrawableRes.ic_minus_black)
                }
            }

            7 -> {
                (target as CardItemListener).run {
                    // The add-new-card analytics event is tracked before onAddNewCard runs.
                    AnalyticsTracker.getInstance().trackAnalyticsEvent(
                        PaymentTypeInteractionEvent(
                            PaymentType.ADD_NEW_CARD
                        )
                    )
                    onAddNewCard()
                }
            }

            // Opens the app upgrade screen with the main activity as the caller; type 24 does the
            // same from an AppUpgradeActivity.
            8 -> (target as MainActivity).run {
                AppUpgradeActivity.openAppUpgradeActivity(this)
            }

            9 -> (target as EditTextController).run {
                // With no EditText nothing happens; otherwise the text is cleared first and only
                // then is onTextCleared called.
                editText?.apply {
                    text?.clear()
                    onTextCleared()
                }
            }

            10 -> (target as ActionController).handleClick()
            11 -> (target as PasswordToggleController).run {
                textView?.apply {
                    // The cursor end is saved before the transformation method is swapped and put
                    // back afterwards. selectionEnd is -1 when there is no selection, so only a
                    // non-negative position is restored.
                    val cursorPos = selectionEnd
                    // A PasswordTransformationMethod means the text is masked, so removing it
                    // reveals the text. Any other state, including no method, is replaced by
                    // masking.
                    if (transformationMethod is PasswordTransformationMethod) {
                        transformationMethod = null
                    } else {
                        transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    if (cursorPos >= 0) {
                        setSelection(cursorPos)
                    }
                    // onVisibilityToggled runs after the new mode and cursor are in place.
                    onVisibilityToggled()
                }
            }

            12 -> (target as DeliverySheetBinding).run {
                dismissibleView.visibility = View.GONE
            }

            13 -> (target as BackInterceptDialog).dismiss()
            14 -> (target as PandpSheetPresenter).run {
                bottomSheetViewHolder.dismiss()
            }

            // onCloseClick is nullable, so a sheet without it ignores the click.
            15 -> (target as BottomSheetFragment).run {
                onCloseClick?.invoke()
            }

            // findMainActivity may return null, and then the click does nothing.
            16 -> (target as ParentPageFragment).findMainActivity()?.onBackPressed()
            // Opens the new-or-edit address screen with null arguments, clearing the back stack.
            // If there is no address activity or navigator, nothing happens.
            17 -> (target as AddressFragment).addressActivity()?.navigator?.run {
                val args = AddressNewOrEditNavArgs(null)
                val navigationRequest = createNavigationRequest(BundleKey.CHECKOUT_ADDRESS_NEW_OR_EDIT, args)
                navigateClearingBackStack(navigationRequest, false)
            }

            18 -> (target as OnCloseCallback).onClose()
            19 -> (target as AddressManualDialogFragment).submitAddress()
            20 -> (target as ContentWebViewActivity).finish()
            21 -> PlayerControlViews.a(target as PlayerControlView)
            22 -> {
                (target as PlayerControlState).run {
                    // Position 0 and position 1 each pass a different member of the control view
                    // to c, together with the anchor K0. Any other position dismisses x0_2.
                    val position = getClickedPosition()
                    val controlView = bagPlayerControl
                    val anchorView = controlView.K0
                    when (position) {
                        0 -> controlView.c(controlView.u0_2, anchorView)
                        1 -> controlView.c(controlView.w0_2, anchorView)
                        else -> controlView.x0_2.dismiss()
                    }
                }
            }

            // This branch passes the clicked view on together with the target.
            23 -> PlayerControlHelper.onShuffleClicked(target as PlayerControlHelper, view)
            24 -> AppUpgradeActivity.openAppUpgradeActivity(target as AppUpgradeActivity)
            // Hides every hotspot on the look picture; an empty list changes nothing.
            25 -> (target as BeInspiredLookPictureView).run {
                hotspotViews.forEach { hotspotView ->
                    hotspotView.visibility = View.GONE
                }
            }

            // The add-photo callback runs only while the adapter reports six items or fewer, so at
            // seven or more the click is ignored.
            26 -> {
                (target as WritePhotosAdapter).run { if (itemCount <= 6) addPhotoClicked.invoke() }
            }

            27 -> {
                (target as CarouselAction).onClick.invoke()
            }

            28 -> {
                (target as ProductCarouselView).run {
                    // The listener is nullable, so a carousel view without one ignores the click.
                    onActionClickListener?.invoke()
                }
            }

            else -> (target as RecentSearchAdapter).run {
                // Every type outside 0 to 28 reaches this branch. Saving an empty list clears the
                // stored recent searches before the adapter is refreshed and onClearAll is told.
                val context = view!!.context
                RecentSearchesRepository().saveList(context, arrayListOf())
                notifyDataSetChanged()
                onClearAll?.invoke()

                // Animates a value from 1 down to 0 over 400 milliseconds, slowing toward the end.
                // AccountAnimationListener receives each frame's value, and ClearAnimatorListener
                // receives the start and end events.
                val animator = ValueAnimator.ofFloat(1f, 0f)
                animator.duration = 400
                animator.interpolator = DecelerateInterpolator()
                animator.addUpdateListener(AccountAnimationListener(this, 5))
                animator.addListener(ClearAnimatorListener(this))
                animator.start()
                // The recent_search_clear event is tracked right after the animation starts, not
                // when it finishes.
                val eventData = EventData("recent_search_clear")
                AnalyticsTracker.getInstance().trackEvent(eventData)
            }
        }
    }
}
