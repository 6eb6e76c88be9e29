package com.raltevo.android.vhbuildertools.address2

import androidx.compose.runtime.Composable
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationStepTwoUiState
import com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationStepTwoViewModel
import com.raltevo.android.vhbuildertools.creditapplication2.CreditLimitEvent
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.r3.b
import com.raltevo.android.vhbuildertools.shop2.ExitBottomSheetResultRecipient
import com.raltevo.android.vhbuildertools.address2.boundingBox as boundingBoxOf
import com.raltevo.android.vhbuildertools.address2.createConstraints as constraintsOf
import com.raltevo.android.vhbuildertools.address2.findRootLayoutNode as rootOf
import com.raltevo.android.vhbuildertools.address2.showExitBottomSheet as exitBottomSheet
import com.raltevo.android.vhbuildertools.address2.showUiState as creditLimitScreen
import com.raltevo.android.vhbuildertools.address2.ItemsInBagHeader as itemsInBagHeader

/**
 * The name compiled callers use for this package's top-level functions (AddressFormKt.kt, whose facade is
 * AddressFormFunctions). Forwards only the members they call; some callers name a function differently from the
 * pieces (noted on each).
 */
object AddressFormKt {
    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        constraintsOf(minWidth, maxWidth, minHeight, maxHeight)

    /** The pieces' `coerceConstraintsInBounds` on packed constraints: [other] constrained to [constraints]. */
    @JvmStatic
    fun coerceRectInBounds(constraints: Long, other: Long): Long =
        b.pack(b.unpack(constraints).coerceConstraintsInBounds(b.unpack(other)))

    @JvmStatic
    fun findRootLayoutNode(coordinates: LayoutCoordinates): LayoutCoordinates = rootOf(coordinates)

    /** The pieces' `boundingBox`: the visible box in window coordinates. */
    @JvmStatic
    fun boundingBoxInRoot(coordinates: LayoutCoordinates): Rect = boundingBoxOf(coordinates)

    /** The pieces' `originPosition`: the packed position of the origin in the root. */
    @JvmStatic
    fun currentContentColor(coordinates: LayoutCoordinates): Long = originPosition(coordinates)

    @Composable
    fun ItemsInBagHeader(title: String, itemsInBag: String) = itemsInBagHeader(title, itemsInBag)

    @JvmStatic
    fun showUiState(uiState: CreditApplicationStepTwoUiState, onEvent: (CreditLimitEvent) -> Unit, composer: Any?, changed: Int) =
        callComposable(asJ1(composer!!)) { creditLimitScreen(uiState, onEvent) }

    /** The credit limit previews' name for [showUiState]. */
    @JvmStatic
    fun ManualAddressForm(uiState: CreditApplicationStepTwoUiState, onEvent: (CreditLimitEvent) -> Unit, composer: Any?, changed: Int) =
        showUiState(uiState, onEvent, composer, changed)

    /** The credit limit step's "please choose an option" banner ([AddressTrackerError]). */
    @JvmStatic
    fun showEligibilityError(composer: Any?, changed: Int) = callComposable(asJ1(composer!!)) { AddressTrackerError() }

    /** The credit step header, "Step [stepNumber] of 3" over [title] and [description] ([showStepHeader]). */
    @JvmStatic
    fun showTitleAndDescription(stepNumber: Int, title: String, description: String, composer: Any?, changed: Int) =
        callComposable(asJ1(composer!!)) { showStepHeader(stepNumber, title, description) }

    @JvmStatic
    fun showExitBottomSheet(
        navigator: Navigator,
        viewModel: CreditApplicationStepTwoViewModel,
        exitBottomSheetResultRecipient: ExitBottomSheetResultRecipient,
        composer: Any?,
        changed: Int,
        default: Int,
    ) = callComposable(asJ1(composer!!)) { exitBottomSheet(navigator, viewModel, exitBottomSheetResultRecipient) }
}
