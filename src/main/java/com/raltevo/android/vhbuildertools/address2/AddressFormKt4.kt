package com.raltevo.android.vhbuildertools.address2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.raltevo.android.vhbuildertools.changeaddress.AddAddressFormState
import com.raltevo.android.vhbuildertools.changeaddress.AddressFieldSlots
import com.raltevo.android.vhbuildertools.changeaddress.AddressLookupViewModel
import com.raltevo.android.vhbuildertools.changeaddress.AddressQueryChangeHandler
import com.raltevo.android.vhbuildertools.changeaddress.FullNameChangeHandler
import com.raltevo.android.vhbuildertools.changeaddress.NavigateToAddressesAction
import com.raltevo.android.vhbuildertools.changeaddress.SearchResultSelectedHandler
import com.raltevo.android.vhbuildertools.compose.AndroidOwner
import com.raltevo.android.vhbuildertools.composeui.collectAsStateFromStateFlow
import com.raltevo.android.vhbuildertools.destinations.ArgumentList
import com.raltevo.android.vhbuildertools.destinations.DeepLinkList
import com.raltevo.android.vhbuildertools.destinations.NavGraphBuilderWrapper
import com.raltevo.android.vhbuildertools.firebase.FirebaseSource
import com.raltevo.android.vhbuildertools.helpers.showAddressSearchResults
import com.raltevo.android.vhbuildertools.imageloader.DefaultFactory
import com.raltevo.android.vhbuildertools.imageloader.DiskCacheProvider
import com.raltevo.android.vhbuildertools.imageloader.EventListenerFactory
import com.raltevo.android.vhbuildertools.imageloader.ImageLoaderBuilder
import com.raltevo.android.vhbuildertools.imageloader.MemoryCacheFactory
import com.raltevo.android.vhbuildertools.layout2.LayoutTreeHelpers
import com.raltevo.android.vhbuildertools.layout2.ReadObserverNode
import com.raltevo.android.vhbuildertools.layout2.SnapshotObserverHelper
import com.raltevo.android.vhbuildertools.layout2.WrappedCoordinates
import com.raltevo.android.vhbuildertools.lazylayout.ItemProvider
import com.raltevo.android.vhbuildertools.modifier.OwnerView
import com.raltevo.android.vhbuildertools.navcompose.ComposeDestination
import com.raltevo.android.vhbuildertools.producttile.ProductTextField
import com.raltevo.android.vhbuildertools.screens.Spacer
import com.raltevo.android.vhbuildertools.screens.applyScrollState
import com.raltevo.android.vhbuildertools.screens.rememberFocusRequester
import com.raltevo.android.vhbuildertools.unit.ConstraintsInts
import com.raltevo.android.vhbuildertools.unit.NodeKey
import com.google.firebase.FirebaseApp
import uk.co.ralvavio.nbrownapp.credit.feature.step1.changeaddress.IdAddress
import uk.co.ralvavio.nbrownapp.utils.Address

fun createLoader(context: Context): com.raltevo.android.vhbuildertools.n9.u {
    val builder = ImageLoaderBuilder(context)

    // A lazy already set on the builder wins; otherwise a new lazy is made, so no cache or default
    // is built until first access.
    val memoryCache = builder.memoryCacheLazy ?: lazy(MemoryCacheFactory(builder))
    val diskCache = builder.diskCacheLazy ?: lazy(DiskCacheProvider(builder))
    val defaults = builder.defaultsLazy ?: lazy(DefaultFactory)

    // A missing event listener factory falls back to NONE and a missing component registry to a
    // new n9.c().
    return com.raltevo.android.vhbuildertools.n9.u(
        builder.context,
        builder.callFactory,
        memoryCache,
        diskCache,
        defaults,
        builder.eventListenerFactory ?: EventListenerFactory.NONE,
        builder.componentRegistry ?: com.raltevo.android.vhbuildertools.n9.c(),
        builder.logger,
        null,
    )
}

fun filterTree(nodes: List<TreeNode>, filter: (TreeNode) -> Boolean): ArrayList<TreeNode> {
    val results = ArrayList<TreeNode>()

    for (node in nodes) {
        // Children are filtered first; any child without a location, including the placeholders
        // made below, is replaced by its own children, so placeholders never nest inside one
        // another.
        val children = filterTree(node.children, filter).flatMap { if (it.location != null) listOf(it) else it.children }

        if (filter(node)) {
            results.addAll(listOf(TreeNode(node.label, node.level, node.key, node.location, children, node.data)))
        } else {
            // A node that fails the filter still yields an entry: a placeholder with level -1 and
            // NodeKey.Root holding its surviving children, so matches further down are kept. At
            // the top level these placeholders stay in the result.
            results.addAll(listOf(TreeNode("<root>", -1, NodeKey.Root, null, children, null)))
        }
    }

    return results
}

/**
 * Tries to find the given item in the list of items by the lastKey, first by
 * optimistically checking if the index is still valid, then by looking up the
 * index of the key, and if all else fails returns the original index.
 */
fun findItemIndex(
    itemProvider: ItemProvider,
    keyIndex: Int,
    lastKeyValue: Any?,
): Int {
    if (lastKeyValue == null) return keyIndex
    val itemCount = itemProvider.size()
    // With no key or an empty provider, keyIndex comes back unchecked, e.g. 5 with 0 items returns
    // 5.
    if (itemCount == 0) return keyIndex

    // check if the key at the index is still the same
    if (
        keyIndex < itemCount &&
        lastKeyValue == itemProvider.get(keyIndex)
    ) {
        return keyIndex
    }
    // otherwise look the key up; -1 means it is gone
    val foundIndex = itemProvider.indexOf(lastKeyValue)
    // A key that moved, e.g. from index 3 to 7 after an insertion, gives 7; a key that is gone
    // leaves the stale keyIndex, which may now be past the end.
    if (foundIndex != -1) return foundIndex
    return keyIndex
}

// Walks up the parents first, then up the wrapping coordinates of the topmost one.
fun com.raltevo.android.vhbuildertools.o2.q0.findRootLayoutNode(): com.raltevo.android.vhbuildertools.o2.q0 {
    var root = this
    var parent = root.y()
    while (parent != null) {
        root = parent
        parent = root.y()
    }
    // If the topmost parent is not a WrappedCoordinates it is the root; otherwise the walk goes on
    // outward through wrappingParent and returns the outermost wrapper instead.
    var rootWrapper = root as? WrappedCoordinates ?: return root
    var wrapper = rootWrapper.wrappingParent
    while (wrapper != null) {
        rootWrapper = wrapper
        wrapper = rootWrapper.wrappingParent
    }
    return rootWrapper
}

fun FirebaseSource.getFirebaseApp(): FirebaseApp {
    // The receiver is ignored; FirebaseApp.getInstance() throws IllegalStateException if the
    // default app is not initialized.
    return FirebaseApp.getInstance()
}

/**
 * Both go through toFloat(), so a Double loses precision and an Int beyond 2^24 in size is rounded
 * before packing.
 */
fun Double.packDoubleToLong(): Long = packFloatBits(toFloat(), 4294967296L)
fun Int.packIntToLong(): Long = packFloatBits(toFloat(), 4294967296L)

// The point holds x in its upper and y in its lower 32 bits.
fun Long.containsPoint(
    point: Long,
): Boolean =
    ConstraintsInts.minWidth(this) <= (point shr 32).toInt() && (point shr 32).toInt() <= ConstraintsInts.maxWidth(this)
        && ConstraintsInts.minHeight(this) <= (point and 0xffffffffL).toInt() && (point and 0xffffffffL).toInt() <= ConstraintsInts.maxHeight(this)

fun Long.hasNoExtent(): Boolean = (
    (this and 0xff00000000L) == 0L
)

fun LinkedHashMap<String, com.raltevo.android.vhbuildertools.p7.k?>.getMissingRequiredArguments(
    isArgumentMissing: (key: String) -> Boolean,
): ArrayList<String> {
    // Only non-null entries with both b and c false are checked, so null entries are never
    // reported; the result keeps the map's insertion order.
    return filter { (_, argument) ->
        argument != null && !argument.b && !argument.c
    }.keys.filterTo(ArrayList()) { isArgumentMissing(it) }
}

@Composable
fun AddressSearchScreen(
    navigator: com.raltevo.android.vhbuildertools.uo.d,
    uiState: AddAddressFormState,
    onFullNameChange: (String) -> Unit,
    onAddressQueryChange: (String) -> Unit,
    onSearchResultSelected: (Address) -> Unit,
) {
    val focusRequester = rememberFocusRequester()
    Column(
        modifier = Modifier
            .applyScrollState(focusRequester)
            .padding(
                start = 16.dp,
                end = 16.dp,
                top = 32.dp,
                bottom = 24.dp,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ProductTextField(
            value = uiState.fullName,
            onValueChange = onFullNameChange,
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = AddressFieldSlots.fullNameLeading,
            trailingIcon = AddressFieldSlots.fullNameTrailing,
        )

        Spacer(modifier = Modifier.height(20.dp))

        ProductTextField(
            value = uiState.addressQuery,
            onValueChange = onAddressQueryChange,
            modifier = Modifier.fillMaxWidth(),
            leadingIcon = AddressFieldSlots.queryLeading,
            trailingIcon = AddressFieldSlots.queryTrailing,
            imeAction = com.raltevo.android.vhbuildertools.e3.s.i,
        )

        // The results area appears when there is a list or an error; a null list alongside an
        // error is passed as empty.
        if (uiState.addressSearchResults != null || uiState.addressSearchError != null) {
            Spacer(modifier = Modifier.height(8.dp))
            showAddressSearchResults(
                addresses = uiState.addressSearchResults ?: emptyList(),
                error = uiState.addressSearchError,
                onAddressSelected = onSearchResultSelected,
                navigateToAddresses = remember(navigator) { NavigateToAddressesAction(navigator) },
            )
        }
    }
}

fun com.raltevo.android.vhbuildertools.p7.w1.addNavDestination(
    route: String,
    name: String,
    deepLinks: DeepLinkList? = null,
    arguments: ArgumentList? = null,
    fallbackDeepLinks: DeepLinkList? = deepLinks,
    fallbackArguments: ArgumentList? = arguments,
    content: NavGraphBuilderWrapper,
) {
    val namedArguments = emptyList<com.raltevo.android.vhbuildertools.p7.h>()
    val navDeepLinks = emptyList<com.raltevo.android.vhbuildertools.p7.f1>()

    val nestedBuilder = com.raltevo.android.vhbuildertools.p7.w1(this.g, route, name)
    content.invoke(nestedBuilder)
    val destination = nestedBuilder.a()
    for (namedArgument in namedArguments) {
        destination.d(namedArgument.a, namedArgument.b)
    }
    for (deepLink in navDeepLinks) {
        destination.e(deepLink)
    }
    // Only a ComposeDestination keeps these options; the fallbacks equal deepLinks and arguments
    // unless given.
    if (destination is ComposeDestination) {
        destination.deepLinkOptions = deepLinks
        destination.argumentOptions = arguments
        destination.fallbackDeepLinkOptions = fallbackDeepLinks
        destination.fallbackArgumentOptions = fallbackArguments
    }
    // The destination is added only after content has built it and its options are set.
    this.j.add(destination)
}

@Composable
fun AddressSearchRoute(
    navigator: com.raltevo.android.vhbuildertools.uo.d,
    viewModel: AddressLookupViewModel = hiltViewModel(),
    resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e<IdAddress>,
) {
    val selectedAddress = viewModel.lastResult.collectAsStateFromStateFlow().value
    // Any non-null lastResult is sent back wrapped in an IdAddress with a null id.
    if (selectedAddress != null) {
        resultBackNavigator.b(IdAddress(null, selectedAddress), false)
    }
    val uiState by viewModel.uiState.collectAsStateFromStateFlow()

    AddressSearchScreen(
        navigator = navigator,
        uiState = uiState,
        onFullNameChange = FullNameChangeHandler(viewModel),
        onAddressQueryChange = AddressQueryChangeHandler(viewModel),
        onSearchResultSelected = SearchResultSelectedHandler(viewModel),
    )
}

fun OwnerView.observeSnapshotReads(
    onChanged: () -> Unit,
) {
    // The helper is created once and cached on this view, so every call observes reads under the
    // same object. The casts throw ClassCastException if this is not a ReadObserverNode or the
    // found owner is not an AndroidOwner.
    val observer = this.snapshotObserver
        ?: SnapshotObserverHelper(this as ReadObserverNode).also { this.snapshotObserver = it }
    (LayoutTreeHelpers.findOwnerView(this) as AndroidOwner).snapshotObserver.observeReads(observer, SnapshotObserverHelper.readKey, onChanged)
}
