/*
 * Prepares the delivery-instructions bottom sheet by setting up the list, the back button and an
 * adapter whose selection listener switches the sheet between the instruction list and two detail
 * sections. Picking LEAVE_WITH_NEIGHBOUR or OTHER_INSTR shows the back button, hides the list and
 * reveals the matching section with a submit listener, while DELIVERY_OVERVIEW calls
 * showInstructionsSubmit. All of this happens only when the bottom sheet already holds a dialog,
 * so the dialog must exist before invoke runs.
 */
package com.raltevo.android.vhbuildertools.bagui

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.raltevo.android.vhbuildertools.bottomsheet.BottomSheetPresenter
import com.raltevo.android.vhbuildertools.checkout.CheckoutPresenterListener
import com.raltevo.android.vhbuildertools.deliveryinstructions.DeliveryInstruction
import com.raltevo.android.vhbuildertools.deliveryinstructions.DeliveryInstructionType
import com.raltevo.android.vhbuildertools.deliveryui.DeliveryInstructionsAdapter
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.instructionsui.InstructionsOverviewClickListener
import com.raltevo.android.vhbuildertools.viewbinding.AddInstructionsBinding

class DeliveryInstructionsSetup(
    private val presenter: CheckoutDeliveryPresenter,
    private val binding: AddInstructionsBinding,
    private val context: Context,
    private val bottomSheetViewHolder: BottomSheetPresenter,
    private val addDeliveryInstructions: String,
    private val deliveryInstructions: ArrayList<DeliveryInstruction>,
    private val callback: CheckoutPresenterListener,
) : () -> Unit {
    override fun invoke() {
        // With no dialog, nothing is bound and the list stays without a layout manager or adapter.
        if (bottomSheetViewHolder.dialog != null) {
            binding.instructionsList.layoutManager = LinearLayoutManager(context)
            binding.titleBinding.backButton.setOnClickListener(
                InstructionsOverviewClickListener(presenter, binding, addDeliveryInstructions, 1)
            )

            val deliveryInstructionAdapter = DeliveryInstructionsAdapter(
                deliveryInstructions,
                InstructionSelectedListener { deliveryInstruction: DeliveryInstructionType ->
                    val dialog = bottomSheetViewHolder.dialog
                    val leaveWithNeighbour = context.getString(StringResources.leave_with_neighbour)
                    val deliveryOther = context.getString(StringResources.delivery_instructions_other)

                    // The dialog is read on each selection, not at setup, so if the sheet has no
                    // dialog by the time of a tap, the tap does nothing.
                    if (dialog != null) {
                        // Any other instruction type falls to the empty else branch and is
                        // ignored.
                        when (deliveryInstruction) {
                            DeliveryInstructionType.DELIVERY_OVERVIEW -> {
                                CheckoutDeliveryPresenter.showInstructionsSubmit(binding, addDeliveryInstructions)
                            }

                            DeliveryInstructionType.LEAVE_WITH_NEIGHBOUR -> {
                                binding.apply {
                                    titleBinding.backButton.visibility = View.VISIBLE
                                    titleBinding.titleText.text = leaveWithNeighbour

                                    // INVISIBLE rather than GONE keeps the list's space in the
                                    // layout while a detail section is shown.
                                    instructionsList.visibility = View.INVISIBLE

                                    // The two detail sections are exclusive: each branch shows one
                                    // section root, hides the other, and wires only that section's
                                    // button to an InstructionSubmitClickListener holding the
                                    // listener, binding and current dialog.
                                    otherSection.root.visibility = View.GONE

                                    renewalSection.root.visibility = View.VISIBLE
                                    renewalSection.button.setOnClickListener(
                                        InstructionSubmitClickListener(callback, binding, dialog, 1)
                                    )
                                }
                            }

                            DeliveryInstructionType.OTHER_INSTR -> {
                                binding.apply {
                                    titleBinding.backButton.visibility = View.VISIBLE
                                    titleBinding.titleText.text = deliveryOther

                                    instructionsList.visibility = View.INVISIBLE

                                    otherSection.root.visibility = View.VISIBLE

                                    renewalSection.root.visibility = View.GONE
                                    otherSection.button.setOnClickListener(
                                        InstructionSubmitClickListener(callback, binding, dialog, 0)
                                    )
                                }
                            }

                            else -> {}
                        }
                    }
                }
            )

            binding.instructionsList.adapter = deliveryInstructionAdapter
            // After the adapter is attached, showInstructionsSubmit is called once, the same call
            // a DELIVERY_OVERVIEW selection makes.
            CheckoutDeliveryPresenter.showInstructionsSubmit(binding, addDeliveryInstructions)
        }
    }
}
