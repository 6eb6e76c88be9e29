package com.raltevo.android.vhbuildertools.bag

/**
 * A legacy bag row's colour choice: the line changes to the option of [colour] (by its shown
 * name), as the size choice does ([ItemSizeLambda]).
 */
class ColourSelectAction(
    private val fragment: BagFragment
) : (BagItem2, String) -> Unit {
    override fun invoke(item: BagItem2, colour: String) {
        fragment.viewModel.changeColour(item, colour, fragment.requireActivity())
    }
}
