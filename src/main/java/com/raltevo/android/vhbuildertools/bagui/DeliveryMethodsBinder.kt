/*
 * Fills the delivery options list inside a given view group and shows or hides an
 * unlimited-delivery section. When invoked with the parent view, it keeps only the methods flagged
 * for showing. It gives each kept method a title and subtitle from the presenter's config, matched
 * by type code, and appends it to the shared mutable list. That list is then bound to a vertical
 * RecyclerView adapter, and a feature flag decides whether the unlimited-delivery layout and its
 * separator are visible.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raltevo.android.vhbuildertools.delivery2.DeliveryInfo
import com.raltevo.android.vhbuildertools.delivery2.DeliveryMethod
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryMethodAdapter
import com.raltevo.android.vhbuildertools.deliveryoptions.DeliveryType
import com.raltevo.android.vhbuildertools.featureflags.FeatureFlags
import com.raltevo.android.vhbuildertools.injection.IdResources

internal class DeliveryMethodsBinder(
    private val deliveryInfoObject: DeliveryInfo,
    private val methodsList: MutableList<DeliveryMethod>,
    private val presenter: PandpSheetPresenter,
    private val context: Context
) : (ViewGroup) -> Unit {
    override fun invoke(parent: ViewGroup) {
        val deliveryOptionsList: RecyclerView = parent.findViewById(IdResources.rv_delivery_options)
        // A null methods list adds nothing, but the adapter is still attached with whatever the
        // list already holds.
        deliveryInfoObject.methods?.forEach { deliveryMethod ->
            if (deliveryMethod.showInDeliveryReturns == true) {
                // The method objects from the delivery info are changed in place, and any type
                // code outside the four known delivery types gets an empty title and subtitle.
                deliveryMethod.deliveryTitle = when (deliveryMethod.type) {
                    DeliveryType.STANDARD_DELIVERY.code -> presenter.config.titleFor(DeliveryType.STANDARD_DELIVERY)
                    DeliveryType.NEXT_DAY_DELIVERY.code -> presenter.config.titleFor(DeliveryType.NEXT_DAY_DELIVERY)
                    DeliveryType.NOM.code -> presenter.config.titleFor(DeliveryType.NOM)
                    DeliveryType.CLICK_AND_COLLECT.code -> presenter.config.titleFor(DeliveryType.CLICK_AND_COLLECT)
                    else -> ""
                }
                deliveryMethod.subtitle =
                    when (deliveryMethod.type) {
                        DeliveryType.STANDARD_DELIVERY.code -> presenter.config.subtitleFor(DeliveryType.STANDARD_DELIVERY)
                        DeliveryType.NEXT_DAY_DELIVERY.code -> presenter.config.subtitleFor(DeliveryType.NEXT_DAY_DELIVERY)
                        DeliveryType.NOM.code -> presenter.config.subtitleFor(DeliveryType.NOM)
                        DeliveryType.CLICK_AND_COLLECT.code -> presenter.config.subtitleFor(DeliveryType.CLICK_AND_COLLECT)
                        else -> ""
                    }
                methodsList.add(deliveryMethod)
            }
        }
        val adapter = DeliveryMethodAdapter(parent.context, methodsList)
        deliveryOptionsList.layoutManager = LinearLayoutManager(parent.context)
        deliveryOptionsList.adapter = adapter

        val unlimitedDeliveryLayout: ConstraintLayout = parent.findViewById(IdResources.layout_unlimited_delivery)
        val separatorView: View = parent.findViewById(IdResources.v_separator)

        if (FeatureFlags.isUnlimitedDeliveryDisabled()) {
            unlimitedDeliveryLayout.visibility = View.GONE
            separatorView.visibility = View.GONE
        } else {
            unlimitedDeliveryLayout.visibility = View.VISIBLE
            separatorView.visibility = View.VISIBLE
            // The arrow is looked up nullably, so a layout without it is left unchanged; when the
            // arrow is present it is hidden, even though the section itself is shown.
            val rightArrow: AppCompatImageView? = unlimitedDeliveryLayout.findViewById(IdResources.iv_right_arrow)
            rightArrow?.visibility = View.GONE
        }
    }
}
