package com.raltevo.android.vhbuildertools.bagui

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltevo.android.vhbuildertools.config.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetDeliveryInfoUnlimitedActiveBinding
import com.raltevo.android.vhbuildertools.viewbinding.BottomSheetHeaderBinding
import com.raltevo.android.vhbuildertools.viewbinding.DeliverySheetBinding
import com.raltevo.android.vhbuildertools.viewbinding.InfoBoxMessageBinding
import uk.co.ralvavio.nbrownapp.MainApplication

/*
 * The unlimited delivery (P&P) sheets' names for the views of their bindings, and the service's
 * name they show.
 */

/** The delivery subscription's name as the app's strings give it (unlimited_delivery). */
fun FeatureFlags.serviceName(): String =
    MainApplication.getInstance().getString(StringResources.unlimited_delivery)

/**
 * The renewal sheet's terms block is one text view: it shows the service's name ([termsTextView])
 * and opens the terms when tapped ([termsTextLink]); both names are that view.
 */
internal val AppCompatTextView.termsTextView: AppCompatTextView
    get() = this

/** See [termsTextView]. */
internal val AppCompatTextView.termsTextLink: AppCompatTextView
    get() = this

/** Shows [message] in the info box ([InfoBoxMessageBinding.messageText]). */
fun InfoBoxMessageBinding.setMessage(message: CharSequence?) {
    messageText.text = message
    rootView.visibility = View.VISIBLE
}

/** The active subscription sheet's expiry text ([BottomSheetDeliveryInfoUnlimitedActiveBinding.unlimitedInfoText]). */
val BottomSheetDeliveryInfoUnlimitedActiveBinding.deliveryExpiryText: AppCompatTextView
    get() = unlimitedInfoText

/** The active subscription sheet's header ([BottomSheetDeliveryInfoUnlimitedActiveBinding.titleView]). */
val BottomSheetDeliveryInfoUnlimitedActiveBinding.titleBinding: BottomSheetHeaderBinding
    get() = titleView

/** The header's icon ([BottomSheetHeaderBinding.backIcon]), which the info sheets use as their info icon. */
val BottomSheetHeaderBinding.infoIcon: AppCompatImageView
    get() = backIcon

/** The delivery sheet's panel a back step closes first ([DeliverySheetBinding.optionsContainer]). */
val DeliverySheetBinding.detailsPanel: ConstraintLayout
    get() = optionsContainer

/** The refine sheet's open group panel as the sheet's dismiss handler names it ([RefineBottomSheetBinding.refineDetail]). */
val com.raltevo.android.vhbuildertools.viewbinding.RefineBottomSheetBinding.overlayLayout: com.raltevo.android.vhbuildertools.viewbinding.RefineDetailBinding
    get() = refineDetail

/** The refine sheet's filter group panel, as the dismiss handler names it ([RefineBottomSheetBinding.refineList]). */
val com.raltevo.android.vhbuildertools.viewbinding.RefineBottomSheetBinding.sheetContent: com.raltevo.android.vhbuildertools.viewbinding.RefineListBinding
    get() = refineList

/** The open group's panel, hidden as the sheet closes ([RefineDetailBinding.detailContainer]). */
val com.raltevo.android.vhbuildertools.viewbinding.RefineDetailBinding.overlayView: View
    get() = detailContainer

/** The group list's panel, shown again as the sheet closes ([RefineListBinding.optionsContainer]). */
val com.raltevo.android.vhbuildertools.viewbinding.RefineListBinding.contentView: View
    get() = optionsContainer
