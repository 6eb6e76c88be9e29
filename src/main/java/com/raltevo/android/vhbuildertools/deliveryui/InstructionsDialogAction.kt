/*
 * Opens the "add delivery instructions" dialog from the delivery options list. When invoked, it
 * reaches the recycler view's context and the presenter through the owner's callback. It builds
 * three fixed instructions: two selectable choices and one paragraph listing delivery limits. It
 * then passes them, with a DeliveryInstructionsCallback, to the interactions presenter's
 * showWithBinding. Nothing is shown when the context is null or the checkout activity has no
 * interactions presenter.
 */
package com.raltevo.android.vhbuildertools.deliveryui

import com.raltevo.android.vhbuildertools.bagui.ContinueOrDismissCallback
import com.raltevo.android.vhbuildertools.bagui.DeliveryInstructionsSetup
import com.raltevo.android.vhbuildertools.checkout2.CheckoutRecyclerHolder
import com.raltevo.android.vhbuildertools.checkoutdelivery.DeliveryInstructionsCallback
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryInstruction
import com.raltevo.android.vhbuildertools.deliverymodel.DeliveryInstructionType
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.viewbinding.AddInstructionsBinding
import android.view.LayoutInflater

class InstructionsDialogAction(
    private val owner: DeliveryOptionsAdapter
) : Function0<Unit> {
    override fun invoke() {
        // Precondition: the owner's option callback must be a CheckoutRecyclerHolder, otherwise
        // this cast throws ClassCastException before anything else runs.
        val callback = owner.getOptionCallback() as CheckoutRecyclerHolder
        val context = callback.getRecyclerView().context

        if (context != null) {
            val fragment = callback.getPresenter()
            val dialogHelper = fragment.dialogHelper
            val interactionsPresenter =
                fragment.checkoutActivity?.interactionsPresenter
            // In DeliveryInstructionsAdapter's scheme, viewType 0 is a tappable title row and 1 is
            // a plain paragraph. Each title entry carries a tag naming the choice. The paragraph
            // entry has no tag, since it only displays text.
            val deliveryInstructions = arrayListOf(
                DeliveryInstruction(
                    viewType = 0,
                    tag = DeliveryInstructionType.LEAVE_WITH_NEIGHBOUR,
                    text = context.getString(StringResources.leave_with_neighbour)
                ),
                DeliveryInstruction(
                    viewType = 0,
                    tag = DeliveryInstructionType.OTHER_INSTR,
                    text = context.getString(StringResources.delivery_instructions_other)
                ),
                DeliveryInstruction(
                    viewType = 1,
                    text = """
                    We cannot
                    • Leave parcels in wheelie bins
                    • Leave parcels exposed to elements
                    • Put parcels through windows
                    • Deliver to addresses that are not your close neighbours
                    """.trimIndent()
                )
            )

            val listener = DeliveryInstructionsCallback(fragment)
            if (interactionsPresenter != null) {
                val title = context.getString(StringResources.add_delivery_instructions)
                // One inflated binding and one title are shared by showWithBinding, the setup
                // object and the continue-or-dismiss callback, so all three act on the same dialog
                // view.
                val dialogBinding = AddInstructionsBinding.inflate(LayoutInflater.from(context))
                interactionsPresenter.showWithBinding(
                    dialogBinding,
                    context,
                    DeliveryInstructionsSetup(
                        dialogHelper,
                        dialogBinding,
                        context,
                        interactionsPresenter,
                        title,
                        deliveryInstructions,
                        listener
                    ),
                    ContinueOrDismissCallback(
                        dialogHelper,
                        dialogBinding,
                        interactionsPresenter,
                        title
                    )
                )
            }
        }
    }
}
