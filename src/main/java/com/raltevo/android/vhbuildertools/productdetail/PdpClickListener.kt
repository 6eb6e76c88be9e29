/*
 * Turns a click on the product details page into one action on ProductDetailsFragment, chosen by
 * the clickId fixed at construction. Several ids share an action: 0 and 19 open the details sheet,
 * 1 and 2 the reviews, 5, 8 and 17 toggle saving, and 9 and 16 add to bag. The colour and size ids
 * log an analytics event before opening their selector. Any other id builds and shows a tabbed
 * delivery and returns sheet.
 */
package com.raltevo.android.vhbuildertools.productdetail

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.raltevo.android.vhbuildertools.sorting.AccountRepository
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.bagui.DeliveryMethodsBinder
import com.raltevo.android.vhbuildertools.bagui.DeliveryReturnInfoBinder
import com.raltevo.android.vhbuildertools.bagui.PandpSheetPresenter
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetTabAdapter
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetTabPageObject
import com.raltevo.android.vhbuildertools.bottomsheet.DismissDialogOnDismiss
import com.raltevo.android.vhbuildertools.common.attach
import com.raltevo.android.vhbuildertools.delivery2.DeliveryMethod
import com.raltevo.android.vhbuildertools.videobanner.BackInterceptDialog
import com.raltevo.android.vhbuildertools.res.R
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetDialogBinding
import com.raltevo.android.vhbuildertools.viewbinding.BottomsheetTabbedBinding
import uk.co.ralvavio.nbrownapp.sizeguide.SizeGuideActivity
import com.raltevo.android.vhbuildertools.navigation.navigator as navigationHelper
import com.raltevo.android.vhbuildertools.mainscreen.context

class PdpClickListener(val fragment: ProductDetailsFragment, val clickId: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The else branch catches every clickId not listed, including negatives and values above
        // 21, and opens delivery and returns.
        when (clickId) {
            0 -> onDetailsSheetClick()
            1 -> fragment.onReviewsClicked()
            2 -> fragment.onReviewsClicked()
            3 -> {
                fragment.analyticsTracker.firebaseAnalytics.a(
                    "select_variant",
                    com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder().a
                )
                // With no zaldenex sizes yet, the selector gets an empty list.
                val colourSelector = ColourSelectorDialog(
                    fragment.productViewModel.zaldenexSizesState.d() ?: emptyList(),
                    ColourOptionClickHandler(fragment),
                    fragment.productTextFormatter,
                    false
                )
                fragment.sizeBottomSheetHelper.showListSheet(
                    fragment.requireContext(),
                    colourSelector,
                    fragment.getString(R.string.select_colour),
                    null
                )
            }
            4 -> {
                fragment.analyticsTracker.firebaseAnalytics.a(
                    "select_size",
                    com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder().a
                )
                fragment.showSizeSelector(false)
            }
            5 -> fragment.toggleSavedProduct()
            // Ids 6 and 7 act as a two-button toggle on the write-review sheet: each selects its
            // own button and clears the other, so after either click exactly one is selected.
            6 -> fragment.writeReviewBottomSheetBinding.apply {
                positiveButton.isSelected = true
                negativeButton.isSelected = false
            }
            7 -> fragment.writeReviewBottomSheetBinding.apply {
                positiveButton.isSelected = false
                negativeButton.isSelected = true
            }
            8 -> fragment.toggleSavedProduct()
            9 -> fragment.addToBag()
            10 -> fragment.openAllReviews(null)
            // Ids 11 to 15 pass 5 down to 1, so id plus argument is always 16; id 10 passes null
            // instead.
            11 -> fragment.openAllReviews(5)
            12 -> fragment.openAllReviews(4)
            13 -> fragment.openAllReviews(3)
            14 -> fragment.openAllReviews(2)
            15 -> fragment.openAllReviews(1)
            16 -> fragment.addToBag()
            17 -> fragment.toggleSavedProduct()
            18 ->
                fragment.recommendationsHelper.showRecommendations(
                    fragment.context,
                    ProductSelectHandler(fragment)
                )
            19 -> onDetailsSheetClick()
            20 -> onLargeItemClick()
            21 -> onSizeGuideClick()
            else -> onDeliveryAndReturnsClick()
        }
    }

    private fun onSizeGuideClick() {
        // The log falls back to an empty product number while productState holds no product.
        fragment.crashlyticsInterface.log(
            "SIZE-GUIDE-CLICK",
            fragment.productViewModel.productState.d()?.productNumber ?: ""
        )

        AnalyticsTracker.getInstance().firebaseAnalytics.a(
            "click_size_guide",
            com.raltevo.android.vhbuildertools.tracking.AnalyticsBundleBuilder().a
        )
        // The size guide opens only when the fragment has a main activity with a navigator;
        // otherwise the click is logged but nothing opens.
        fragment.mainActivity?.navigationHelper?.let { navigationHelper ->
            val context = navigationHelper.context
            context.startActivity(Intent(context, SizeGuideActivity::class.java), null)
        }
    }

    private fun onDeliveryAndReturnsClick() {
        val builder = PandpSheetPresenter()
        val context = fragment.requireContext()
        // Everything below needs delivery info from the account repository's delivery config; when
        // either is missing the click does nothing.
        AccountRepository.getInstance().deliveryConfig?.deliveryInfo?.let { deliveryInfo ->
            val methods = mutableListOf<DeliveryMethod>()
            val pages = mutableListOf<BottomSheetTabPageObject>()
            // Pages are added in tab order: delivery first, then returns.
            pages.add(
                BottomSheetTabPageObject(
                    context.getString(R.string.delivery),
                    R.layout.bottom_sheet_delivery_info,
                    DeliveryMethodsBinder(deliveryInfo, methods, builder, context)
                )
            )
            pages.add(
                BottomSheetTabPageObject(
                    context.getString(R.string.delivery_return),
                    R.layout.bottom_sheet_return_info,
                    DeliveryReturnInfoBinder(deliveryInfo)
                )
            )
            val sheetController = builder.sheetController
            val tabbedBinding = BottomsheetTabbedBinding.inflate(LayoutInflater.from(context))
            // A sheet the controller already shows is dismissed before its dialog is replaced, so
            // the old dialog is not left on screen.
            if (sheetController.isShowing()) {
                sheetController.dismiss()
            }
            val dialog = BackInterceptDialog(context, R.style.BottomSheetDialogTheme, null)
            // The dialog is stored on the controller before binding and showing, because the
            // dismiss listener and the final show both go through the controller.
            sheetController.dialog = dialog
            val dialogBinding = BottomSheetDialogBinding.inflate(dialog.layoutInflater)
            // The tabbed layout is nested in the generic bottom sheet container, and that
            // container becomes the dialog content.
            dialogBinding.contentContainer.addView(tabbedBinding.root)
            dialog.setContentView(dialogBinding.root)
            val dismissListener = DismissDialogOnDismiss(sheetController)
            sheetController.dialogHelper.attach(dialog, dismissListener)
            val sheetAdapter = BottomSheetTabAdapter(
                context,
                pages
            )
            val tabLayout = tabbedBinding.tabLayout
            val viewPager = tabbedBinding.viewPager
            // The tab layout is linked to the pager before the adapter is set, so its tabs follow
            // the adapter's pages.
            tabLayout.setupWithViewPager(viewPager)
            viewPager.adapter = sheetAdapter
            sheetController.dialog?.show()
        }
    }

    private fun onLargeItemClick() {
        // Shows a plain text sheet built from the large item information and delivery information
        // strings.
        fragment.sizeBottomSheetHelper.showTextSheet(
            fragment.requireContext(),
            fragment.resources.getString(R.string.large_item_info),
            fragment.resources.getString(R.string.delivery_information)
        )
    }

    /**
     * Passes the fragment's view lifecycle owner as well as the fragment itself.
     */
    private fun onDetailsSheetClick() =
        fragment.showProductDetailsSheet(fragment.viewLifecycleOwner, fragment)
}
