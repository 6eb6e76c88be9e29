/*
 * Handles a wrapped Boolean from the delivery fragment and acts only when its content is true and
 * fragment.r() is non-null. It passes true to showDeliveryOptions, hands the basket's delivery
 * choice to the view model and refreshes the delivery, totals and action sections. Outside the
 * mock environment it then selects an option from the customer details. Inside it, a dialog with a
 * spinner of status codes lets one be picked by hand. The spinner's DeliveryFilterListener and the
 * dialog's positive DialogClickHandler share one Ref.BooleanRef.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.view.LayoutInflater
import android.widget.ArrayAdapter
import com.raltevo.android.vhbuildertools.viewbinding.LayoutMockDeliveryStatusBinding
import com.raltevo.android.vhbuildertools.makepayment2.DialogClickHandler
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.injection.StyleResources
import com.raltevo.android.vhbuildertools.pandp.PandpStatus
import kotlin.jvm.internal.Ref

class DeliveryMockDialogHandler(
    private val fragment: CheckoutDeliveryFragment
) : Function1<ResultWrapper<Boolean?>, Unit> {
    override fun invoke(p1: ResultWrapper<Boolean?>) {
        val showDelivery = p1.getContent()
        showDelivery?.also { show ->
            if (show) {
                fragment.r()?.also { _ ->
                    fragment.viewModel.showDeliveryOptions.k(true)
                    val viewModel = fragment.viewModel
                    // The choice is read with false and handed on before the three refresh calls
                    // below, which run in this order.
                    val deliveryChoice = viewModel.basket.getDeliveryChoice(false)
                    viewModel.deliveryChoice.k(deliveryChoice)
                    fragment.refreshDeliverySection()
                    fragment.refreshTotals()
                    fragment.refreshActions()
                    // In the mock environment the delivery status is picked by hand
                    if (fragment.basketService.serviceWrapper.isMockEnvironment()) {
                        // Four entries in this order: three PandpStatus codes, then the literal
                        // "EXPIRE_SOON" at index 3.
                        val filterItems = listOf(
                            PandpStatus.NOT_TAKEN.code,
                            PandpStatus.ACTIVE.code,
                            PandpStatus.ENDED.code,
                            "EXPIRE_SOON"
                        )
                        // The adapter uses the platform's one-line dropdown item layout over
                        // filterItems.
                        val adapter = ArrayAdapter(
                            fragment.requireContext(),
                            android.R.layout.simple_dropdown_item_1line, filterItems
                        )
                        val binding = LayoutMockDeliveryStatusBinding.inflate(
                            LayoutInflater.from(fragment.requireContext())
                        )

                        // BooleanRef starts false and is shared by DialogClickHandler and
                        // DeliveryFilterListener, so a value set by one is seen by the other.
                        val ref = Ref.BooleanRef()
                        val builder = com.raltevo.android.vhbuildertools.o.h(
                            fragment.requireContext(),
                            StyleResources.NBAlertDialog
                        )
                            .setView(binding.rootView)
                            .setTitle(String.format(fragment.requireContext().getString(StringResources.delivery_mock_title)))
                        builder.a.f = String.format(fragment.requireContext().getString(StringResources.delivery_mock_desc))
                        builder.a.m = false
                        builder
                            .setPositiveButton(
                                StringResources.set_value,
                                DialogClickHandler(2, ref, fragment)
                            )
                            .b()
                        // Adapter and listener are set on the spinner inside binding, whose root
                        // view was already given to the dialog through setView.
                        binding.deliveryStatusSpinner.also { spinner ->
                            spinner.adapter = adapter
                            spinner.onItemSelectedListener =
                                DeliveryFilterListener(ref, filterItems, fragment)
                        }
                    } else
                        fragment.selectDeliveryOption(fragment.viewModel.customerDetails.d()!!)
                }
            }
        }
    }

}
