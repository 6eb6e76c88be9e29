package com.raltevo.android.vhbuildertools.address2

import android.content.res.Resources
import android.view.MotionEvent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raltevo.android.vhbuildertools.a2.e
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.LocalBackNavigation
import com.raltevo.android.vhbuildertools.composeui.collectAsStateFromStateFlow
import com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationStepTwoUiState
import com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationStepTwoViewModel
import com.raltevo.android.vhbuildertools.creditapplication2.CreditApplicationTitleContent
import com.raltevo.android.vhbuildertools.creditapplication2.CreditLimitContent
import com.raltevo.android.vhbuildertools.creditapplication2.CreditLimitEvent
import com.raltevo.android.vhbuildertools.creditapplication2.CreditLimitEventHandler
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.helpers.observeResults
import com.raltevo.android.vhbuildertools.l2.l
import com.raltevo.android.vhbuildertools.navigation.Navigator
import com.raltevo.android.vhbuildertools.foundation.x
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screenevents.ScreenEvents
import com.raltevo.android.vhbuildertools.screens.getFormattedString
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.screens2.StringIds
import com.raltevo.android.vhbuildertools.shop2.ExitBottomSheetResultRecipient
import com.raltevo.android.vhbuildertools.shop2.ResultBackNavigator
import com.raltevo.android.vhbuildertools.swatch.Colour
import com.raltevo.android.vhbuildertools.swatch.ColourSheetContent
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import com.raltevo.android.vhbuildertools.modifier.a

// Decodes -1 / 0 / 1 (or any other value) back into a nullable Boolean.
fun byteToBoolean(value: Byte): Boolean? =
    when (value) {
        // Only 0 and 1 decode to a value. The -1 that booleanToByte writes for null, and every
        // other byte, decode to null.
        0.toByte() -> false
        1.toByte() -> true
        else -> null
    }

// Encodes a nullable Boolean as -1 (null), 0 (false) or 1 (true).
fun booleanToByte(value: Boolean?): Byte =
    when (value) {
        null -> -1
        false -> 0
        true -> 1
    }

// Renders the nodes that pass the filter as an indented text tree, one node per line.
fun treeToString(
    nodes: List<TreeNode>,
    indent: Int,
    filter: (TreeNode) -> Boolean
): String {
    // Each level adds one dot: indent 2 gives "..|label:detail".
    val tabs = (".").repeat(indent)
    return buildString {
        // Sorting by label, then detail, then child count keeps sibling order stable regardless of
        // input order.
        filterNodes(nodes, filter)
            .sortedWith(compareBy({ it.label }, { it.detail }, { it.children.size }))
            .forEach { node ->

                if (node.parent != null) {
                    appendLine(tabs + "|" + node.label + ":" + node.detail)
                } else {
                    // Nodes without a parent print a fixed marker instead of their label and
                    // detail.
                    appendLine("$tabs|<root>")
                }
                // The trim drops the trailing newline left by the children's last appendLine,
                // which would otherwise leave a blank line. The dots are not whitespace, so the
                // indentation stays.
                val childrenString =
                    treeToString(
                        nodes = node.children,
                        indent = indent + 1,
                        filter = filter
                    ).trim()
                // A node whose children produce no lines adds nothing here. An empty node list
                // yields an empty string.
                if (childrenString.isNotEmpty()) {
                    appendLine(childrenString)
                }
            }
    }
}

@Composable
fun showColourPicker(colours: List<Colour>, resultBackNavigator: ResultBackNavigator<Colour?>) {
    TitledSection(
        title = getStringRes(StringIds.select_colour)
    ) {
        ColourSheetContent(
            colourOptions = colours,
            resultBackNavigator = resultBackNavigator
        )
    }

    BackHandler { resultBackNavigator.navigateBack() }
}

/**
 * With the defaults both axes run from 0 to Int.MAX_VALUE. A negative maxWidth such as -1 fails
 * the first check, because minWidth is fixed at 0.
 */
fun createDefaultConstraints(maxWidth: Int = Int.MAX_VALUE, maxHeight: Int = Int.MAX_VALUE): Long =
    createConstraints(minWidth = 0, minHeight = 0, maxWidth = maxWidth, maxHeight = maxHeight)

fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    require(maxWidth >= minWidth) {
        "maxWidth($maxWidth) must be >= than minWidth($minWidth)"
    }
    require(maxHeight >= minHeight) {
        "maxHeight($maxHeight) must be >= than minHeight($minHeight)"
    }
    require(minWidth >= 0 && minHeight >= 0) {
        "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
    }
    // The checks run in this order, so a negative minimum with a smaller maximum is reported as a
    // max/min error first.
    return com.raltevo.android.vhbuildertools.r3.a.b(minWidth, maxWidth, minHeight, maxHeight)
}

// Hands the event's MotionEvent to the block, shifted by the offset (and optionally cancelled), then restores it.
inline fun dispatchPointerEvent(
    event: l,
    amount: Long,
    block: (MotionEvent) -> Unit,
    cancelEvent: Boolean
) {
    val internalPointerEvent = event.b
    // Fails with IllegalArgumentException when any link of the chain is null, before anything on
    // the event has been changed.
    val motionEvent = requireNotNull(internalPointerEvent?.b?.b) {
        "The PointerEvent receiver cannot have a null MotionEvent."
    }
    // The MotionEvent is changed in place, so its action is saved here and put back after the
    // block. Later readers of the same event then see the original action and coordinates.
    val originalMotionEventAction = motionEvent.action
    if (cancelEvent) {
        motionEvent.action = MotionEvent.ACTION_CANCEL
    }
    // The offset is subtracted before the block runs and added back afterwards, so the block sees
    // coordinates relative to the offset while the event keeps its original location.
    motionEvent.offsetLocation(-e.e(amount), -e.f(amount))
    block.invoke(motionEvent)
    motionEvent.offsetLocation(e.e(amount), e.f(amount))
    motionEvent.action = originalMotionEventAction
}

@Composable
fun showUiState(
    uiState: CreditApplicationStepTwoUiState,
    onEvent: (CreditLimitEvent) -> Unit) {

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            CreditApplicationTitleContent(uiState)
        }
    ) {
        CreditLimitContent(uiState, onEvent)
    }
}

@Composable
fun getResources2(): Resources {
    // Read so that callers recompose when the configuration changes.
    LocalConfiguration.current
    return LocalContext.current.resources
}

@Composable
fun showExitBottomSheet(
    navigator: Navigator,
    viewModel: CreditApplicationStepTwoViewModel = hiltViewModel(),
    exitBottomSheetResultRecipient: ExitBottomSheetResultRecipient
) {
    val uiState by viewModel.uiState.collectAsStateFromStateFlow()
    val analyticsService: AnalyticsService = LocalBackNavigation.current
    val eventHandler: CreditLimitEventHandler =
        CreditLimitEventHandler(
            creditApplicationStepTwoViewModel = viewModel,
            analytics = analyticsService,
            navigator = navigator,
        )

    showUiState(uiState, eventHandler)

    observeEvent(event = ScreenEvents.CREDIT_LIMIT)

    // Back press navigates up through the same navigator the event handler uses.
    BackHandler { navigator.navigateUp() }

    observeResults(exitBottomSheetResultRecipient)
}

@Composable
fun showStepHeader(stepNumber: Int, title: String, subTitle: String) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = x.d, horizontalAlignment = a.m) {
        // stepNumber is inserted into the string as given and is not range-checked against the
        // total in the resource.
        Text(
            text = getFormattedString(AddressErrorStrings.application_step_x_of_3, stepNumber),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.stepLabelColor,
            fontSize = ColorTokens.stepLabelTextSize
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            fontSize = packIntToLong(26),
            fontWeight = t0.y0
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(text = subTitle, modifier = Modifier.fillMaxWidth(), fontSize = ColorTokens.subtitleTextSize)
        Spacer(modifier = Modifier.height(20.dp))
    }
}
