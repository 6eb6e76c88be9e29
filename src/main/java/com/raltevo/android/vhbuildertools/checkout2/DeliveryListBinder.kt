/*
 * Builds the order confirmation list when a delivery response arrives. It reads the fragment's
 * view model and assembles an ordered list of ConfirmationDetailsObject rows keyed by integer
 * type. It then derives a delivery subtitle string and hands both, with the email, total, address
 * and token fields, to a new CheckoutConfirmationAdapter on the fragment's recycler view. The
 * response is only used for the next-day click-and-collect subtitle. Each call replaces the layout
 * manager and the adapter, so every response rebuilds the list from scratch.
 */
package com.raltevo.android.vhbuildertools.checkout2

import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.address5.DeliveryType
import com.raltevo.android.vhbuildertools.apiutils.ApiResultUtils
import com.raltevo.android.vhbuildertools.confirmation.ConfirmationDetailsObject
import com.raltevo.android.vhbuildertools.checkoutconfirmation.CheckoutConfirmationAdapter
import com.raltevo.android.vhbuildertools.checkout.DeliveryOption
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.shipping.ShippingType
import com.raltevo.android.vhbuildertools.text.StringFormatter
import kotlin.jvm.functions.Function1
import uk.co.ralvavio.nbrownapp.network.objects.checkout.CheckoutDeliveryResponse

/**
 * Listener that fills the order confirmation list once the delivery response arrives.
 */
class DeliveryListBinder(
    private val fragment: CheckoutOrderConfirmationFragment
) : Function1<CheckoutDeliveryResponse?, Unit> {
    override fun invoke(response: CheckoutDeliveryResponse?) {
        val data = fragment.getViewModel()
        val session = data.limit
        // showUserTracker is true only when limit is non-null, is click-and-collect, and the
        // next-day click-and-collect feature is enabled; it swaps rows 2 and 4 for rows 3 and 5.
        val showUserTracker = session != null && session.isClickAndCollect && data.isNextDayClickAndCollectEnabled()
        val list = fragment.binding.recyclerView
        list.isFocusable = false
        list.layoutManager = LinearLayoutManager(list.context)
        val bag = data.session
        // The row order is fixed: 0, 1, a tracker pair, a digital-auth or default row, 7, one row
        // per pending item, then 9 and 10. For example, with no tracker, no digital auth and two
        // normal items the types are 0, 1, 2, 4, 6, 7, 8, 8, 9, 10.
        val facets = mutableListOf<ConfirmationDetailsObject>().apply {
            add(ConfirmationDetailsObject(0))
            add(ConfirmationDetailsObject(1))
            if (showUserTracker) {
                add(ConfirmationDetailsObject(3))
            } else {
                add(ConfirmationDetailsObject(2))
            }
            if (showUserTracker) {
                add(ConfirmationDetailsObject(5))
            } else {
                add(ConfirmationDetailsObject(4))
            }
            // Row 11 needs both digitalAuthRequest and digitalAuthResponse on session; a null
            // session or either value being null falls back to row 6.
            if (bag?.digitalAuthRequest != null && bag.digitalAuthResponse != null) {
                add(ConfirmationDetailsObject(11))
            } else {
                add(ConfirmationDetailsObject(6))
            }
            add(ConfirmationDetailsObject(7))
            for (bagObject in data.pendingItems) {
                // Items whose bag page deliveryType equals the FREE_GIFT code get type 12; all
                // others, including items with a null bagPageObj, get type 8.
                if (bagObject.bagPageObj?.deliveryType == DeliveryType.FREE_GIFT.code) {
                    add(ConfirmationDetailsObject(12, bagObject))
                } else {
                    add(ConfirmationDetailsObject(8, bagObject))
                }
            }
            add(ConfirmationDetailsObject(9))
            add(ConfirmationDetailsObject(10))
        }
        // The next-day click-and-collect wording is used only when isSelected and the feature flag
        // are both true; otherwise the subtitle is built from the shipping details of limit.
        val deliverySubtitle: String = if (data.isSelected && data.isNextDayClickAndCollectEnabled()) {
            val context = fragment.requireContext()
            val expressDelivery = session?.isExpress() == true
            val summary = session?.price
            val formattedPrice = ApiResultUtils.formatPrice(context, summary)
            // Without a checkout activity, or when it returns null, the subtitle falls back to a
            // fixed express or standard string; a null limit counts as not express.
            val subtitle: String = fragment.getCheckoutActivity()?.getDeliverySubtitle(
                expressDelivery,
                response,
                data.reference,
                true
            ) ?: fragment.getString(
                if (expressDelivery) StringResources.next_day_cc_express_subtitle_fallback
                else StringResources.next_day_cc_standard_subtitle_fallback
            )
            val deliverySaunter =
                data.featureToggles.deliveryMethod(expressDelivery)
            // A title from the feature toggles' delivery method takes precedence over the built-in
            // express or standard title.
            val deliveryName = deliverySaunter?.title ?: context.getString(
                if (expressDelivery) StringResources.next_day_cc_express_title
                else StringResources.next_day_cc_standard_title
            )
            context.getString(
                StringResources.next_day_cc_delivery_details,
                deliveryName,
                formattedPrice,
                subtitle
            )
        } else {
            // A null limit gives an empty subtitle.
            if (session != null) {
                val startDate = data.featureToggles
                if (session.isClickAndCollect) {
                    // Click-and-collect joins the label, ": " and the price info's displayName.
                    StringFormatter.join(
                        startDate.getDeliveryTypeLabel(DeliveryOption.CLICK_AND_COLLECT),
                        ": ",
                        session.priceInfo?.displayName
                    )
                } else {
                    // Next-day delivery shows only its label, while NOM and every other type join
                    // the label and detail with ". ".
                    when (session.type) {
                        ShippingType.NEXT_DAY_DELIVERY -> {
                            startDate.getDeliveryTypeLabel(DeliveryOption.NEXT_DAY_DELIVERY)
                        }
                        ShippingType.NOM -> {
                            StringFormatter.join(
                                startDate.getDeliveryTypeLabel(DeliveryOption.NOM),
                                ". ",
                                startDate.getDeliveryTypeDetail(DeliveryOption.NOM)
                            )
                        }
                        else -> {
                            StringFormatter.join(
                                startDate.getDeliveryTypeLabel(DeliveryOption.STANDARD_DELIVERY),
                                ". ",
                                startDate.getDeliveryTypeDetail(DeliveryOption.STANDARD_DELIVERY)
                            )
                        }
                    }
                }
            } else {
                ""
            }
        }
        // nextDayCCUnqualifyItems is always empty here, and the adapter's callback wraps the same
        // fragment.
        list.adapter = CheckoutConfirmationAdapter(
            facets,
            data.email,
            data.total,
            data.addressTitle,
            data.addressContent,
            deliverySubtitle,
            data.token,
            bag,
            "0.2 miles",
            nextDayCCUnqualifyItems = emptyList(),
            callback = CheckoutPresenterHolderC(fragment)
        )
    }
}
