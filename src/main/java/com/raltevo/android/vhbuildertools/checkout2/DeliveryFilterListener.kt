/*
 * Reacts to a spinner selection by marking the shared flag as set and rewriting the customer
 * details' status code and end date for the chosen option. End dates are counted from today and
 * stored as LocalDate ISO strings. Nothing changes in the customer details when that value is
 * null.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import android.widget.AdapterView
import com.raltevo.android.vhbuildertools.pandp.PandpStatus
import java.time.LocalDate
import kotlin.jvm.internal.Ref

class DeliveryFilterListener(
    private val selectedFlag: Ref.BooleanRef,
    private val options: List<String>,
    private val fragment: CheckoutDeliveryFragment
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The flag is a Ref shared with whoever created the listener, so this assignment is
        // visible to that caller.
        selectedFlag.element = true
        val selectedOption = options[position]
        when {
            selectedOption == PandpStatus.ACTIVE.value -> {
                fragment.viewModel.customerDetails.value?.setPandpStatusCode(PandpStatus.ACTIVE.value)
                fragment.viewModel.customerDetails.value?.setPandpEndDate(LocalDate.now().plusDays(30).toString())
            }
            selectedOption == PandpStatus.ENDED.value -> {
                fragment.viewModel.customerDetails.value?.setPandpStatusCode(PandpStatus.ENDED.value)
                fragment.viewModel.customerDetails.value?.setPandpEndDate(LocalDate.now().minusDays(1).toString())
            }
            // EXPIRE_SOON keeps the ACTIVE status code but sets the end date to today plus one
            // day, while ACTIVE uses thirty days ahead and ENDED uses yesterday.
            selectedOption == "EXPIRE_SOON" -> {
                fragment.viewModel.customerDetails.value?.setPandpStatusCode(PandpStatus.ACTIVE.value)
                fragment.viewModel.customerDetails.value?.setPandpEndDate(LocalDate.now().plusDays(1).toString())
            }
            else -> {
                // Any other option is stored as the status code itself, with an end date fifteen
                // days after today.
                fragment.viewModel.customerDetails.value?.setPandpStatusCode(selectedOption)
                fragment.viewModel.customerDetails.value?.setPandpEndDate(LocalDate.now().plusDays(15).toString())
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
