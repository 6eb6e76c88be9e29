package com.raltevo.android.vhbuildertools.address2

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.credit2.CreditCardFormData
import com.raltevo.android.vhbuildertools.e3.s
import com.raltevo.android.vhbuildertools.helpers.c
import com.raltevo.android.vhbuildertools.s0.z1
import uk.co.ralvavio.nbrownapp.utils.Address

@Composable
fun HomeAddressSection(
    uiState: CreditCardFormData,
    onChangeHomeAddressClick: () -> Unit,
    onHomeAddressStartMonthChange: (String) -> Unit,
    onHomeAddressStartYearChange: (String) -> Unit,
    onChangePreviousAddressClick: () -> Unit,
    onPreviousAddressQueryChange: (String) -> Unit,
    onPreviousAddressSearchResultClick: (Address) -> Unit,
    onEnterAddressManuallyClick: () -> Unit
) {
    Column {
        // The home address fields switch mode while a previous address is still required but not chosen
        val homeAddressMode = if (uiState.hasPreviousAddress && uiState.homeAddress == null) s.h else s.i

        AddressFormScreen(
            uiState = uiState,
            onChangeHomeAddressClick = onChangeHomeAddressClick,
            onHomeAddressStartMonthChange = onHomeAddressStartMonthChange,
            onHomeAddressStartYearChange = onHomeAddressStartYearChange,
            homeAddressMode
        )

        // The previous-address block leaves composition whenever hasPreviousAddress is false.
        if (uiState.hasPreviousAddress) {
            PreviousAddressSection(
                address = uiState.homeAddress,
                onChangePreviousAddressClick = onChangePreviousAddressClick,
                previousAddressQuery = uiState.previousAddressQuery,
                onPreviousAddressQueryChange = onPreviousAddressQueryChange,
                previousAddresses = uiState.previousAddresses,
                source = uiState.previousAddressSource,
                onPreviousAddressSearchResultClick = onPreviousAddressSearchResultClick,
                onEnterAddressManuallyClick = onEnterAddressManuallyClick
            )
        }
    }
}

/**
 * Orientation and horizontal alignment are fixed. The fling and nested-scroll defaults are built
 * from the given pagerState, so a caller that overrides one should build it from the same state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerSection(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondBoundsPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: SnapFlingBehavior = PagerDefaults.flingBehavior(state = pagerState),
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageNestedScrollConnection: NestedScrollConnection =
        PagerDefaults.pageNestedScrollConnection(pagerState, Orientation.Horizontal),
    content: @Composable PagerScope.(page: Int) -> Unit
) {
    // Horizontal pager with pages centred horizontally
    c.l(
        modifier,
        pagerState,
        contentPadding,
        reverseLayout,
        Orientation.Horizontal,
        flingBehavior,
        userScrollEnabled,
        beyondBoundsPageCount,
        pageSpacing,
        pageSize,
        pageNestedScrollConnection,
        key,
        Alignment.CenterHorizontally,
        verticalAlignment,
        content
    )
}

/**
 * Hosts content under a state holder that survives saving and restoring through the outer
 * registry.
 */
@Composable
fun ViewModelHost(content: @Composable (SaveableStateHolder) -> Unit) {
    // Read before the provider below replaces the local, so the holder is parented to the outer
    // registry, not to itself.
    val currentRegistry = LocalSaveableStateRegistry.current
    // Keyed on the enclosing registry, so if that registry changes the holder is rebuilt from an
    // empty map and earlier child state is dropped. On restore, the saved map is wrapped with the
    // current registry rather than the one it was saved under.
    val holder = rememberSaveable(
        currentRegistry,
        saver = Saver<z1, Map<String, List<Any?>>>(
            save = { it.performSave() },
            restore = { restored -> z1(currentRegistry, restored) }
        )
    ) {
        // Without restored state, the holder starts with no saved entries.
        z1(currentRegistry, emptyMap())
    }
    // The holder becomes the registry for everything composed inside
    CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
        // Children get the same holder that now acts as their registry.
        content(holder)
    }
}
