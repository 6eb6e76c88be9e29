package com.raltevo.android.vhbuildertools.bagui

import android.view.View
import com.raltevo.android.vhbuildertools.deliveryinstructions.DeliveryInstructionType
import com.raltevo.android.vhbuildertools.viewbinding.AddInstructionsBinding
import uk.co.ralvavio.nbrownapp.R

// DeliveryInstructionsSetup's names for the instructions sheet's parts.

/** Told which instruction row of the sheet was tapped (DeliveryInstructionsAdapter's listener). */
class InstructionSelectedListener(
    private val onSelected: (DeliveryInstructionType) -> Unit
) : (DeliveryInstructionType) -> Unit {
    override fun invoke(type: DeliveryInstructionType) = onSelected(type)
}

/** The submit button's listener of a detail section ([InstructionsSubmitClickListener]). */
typealias InstructionSubmitClickListener = InstructionsSubmitClickListener

/** Shows or hides a detail section's views together (its fields and its submit button). */
class InstructionSectionRoot(private val views: List<View>) {
    var visibility: Int
        get() = views.first().visibility
        set(value) {
            views.forEach { it.visibility = value }
        }
}

/** A detail section of the instructions sheet: its fields and its submit [button]. */
class InstructionSection(fields: View, val button: View) {
    val root = InstructionSectionRoot(listOf(fields, button))
}

/** The leave-with-neighbour section: the neighbour field and its submit button. */
val AddInstructionsBinding.renewalSection: InstructionSection
    get() = InstructionSection(neighbourInstructions.rootView, rootView.findViewById(R.id.neighbour_instructions_submit))

/** The other-instructions section: the free-text field and its submit button. */
val AddInstructionsBinding.otherSection: InstructionSection
    get() = InstructionSection(otherInstructions.root, rootView.findViewById(R.id.other_instructions_submit))

/** The page's root view (Fragment's mView under its shrunk name), null before onCreateView. */
internal val androidx.fragment.app.Fragment.X0: View?
    get() = view

/** Hides the soft keyboard of the page's screen; nothing while detached. */
internal fun androidx.fragment.app.Fragment.hideKeyboard() {
    activity?.let { com.raltevo.android.vhbuildertools.cart.ActivityUtils.hideKeyboard(it) }
}
