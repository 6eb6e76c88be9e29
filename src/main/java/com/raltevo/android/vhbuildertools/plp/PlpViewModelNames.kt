package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.MutableStateFlow
import uk.co.ralvavio.nbrownapp.product.feature.plp.PlpNavArgs

// Second names the fragment of this package reads for members PlpViewModel holds under another
// name or type.

/**
 * The screen's nav args, parsed by the fragment from its "plpArgs" argument ([PlpViewModel.pendingAction],
 * which holds nothing else).
 */
@Suppress("UNCHECKED_CAST")
internal val PlpViewModel.navArgs: MutableState<PlpNavArgs?>
    get() = pendingAction as MutableState<PlpNavArgs?>

/** The title over the list: the nav args' page title, else their search term ([PlpViewModel.queryFlow]). */
internal val PlpViewModel.pageTitle: MutableStateFlow<String>
    get() = queryFlow

/** Reports nav args that are missing ([raw] null) or fail to parse ([raw] as given) ([PlpViewModel.reportError]). */
internal fun PlpViewModel.onNavArgsUnavailable(raw: String?) = reportError(raw.toString())

/** Sets the flow's value (the name the loaders call). */
internal fun <T> MutableStateFlow<T>.l(value: T) {
    this.value = value
}
