/*
 * Renders the error part of an address search. It picks one of two localized messages, depending
 * on whether the error source is NETWORK, and shows it as text. A spacer follows, then a second
 * text showing the manual-entry prompt. That prompt is styled with the link colour, emphasized
 * weight and underline, and its modifier is built with onEnterAddressManuallyClick. When the
 * composer reports it can skip, none of this runs and the earlier output stays in place.
 */
package com.raltevo.android.vhbuildertools.addresssearch

import com.raltevo.android.vhbuildertools.lv.AddressSource
import com.raltevo.android.vhbuildertools.font.TextWeight
import com.raltevo.android.vhbuildertools.material.MaterialText
import com.raltevo.android.vhbuildertools.modifier.UiModifier
import com.raltevo.android.vhbuildertools.runtime.GroupComposer
import com.raltevo.android.vhbuildertools.runtime.GroupComposerImpl
import com.raltevo.android.vhbuildertools.textstyle.TextLineDecoration
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.screens.ComposeScreenHelpersKt
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt
import com.raltevo.android.vhbuildertools.screens.StringResId

import kotlin.jvm.internal.Lambda

/**
 * searchError may be null. Only NETWORK selects the network message; every other value, including
 * null, selects the service-error message.
 */
class SearchErrorContent(
    private val searchError: AddressSource?,
    private val onEnterAddressManuallyClick: () -> Unit
) : Lambda<Unit>(2), Function2<GroupComposer, Int, Unit> {
    override fun invoke(composer: GroupComposer, value: Int) {
        // skip when the inputs are unchanged
        if ((value and 0xb) == 2 && (composer as GroupComposerImpl).isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val stringRes: String
            // Each branch opens a replaceable group under its own key and closes it with
            // end(false). This lets the composer tell the two string lookups apart when the error
            // source changes between passes. Dropping either start/end pair would leave the group
            // stack unbalanced.
            if (searchError == AddressSource.NETWORK) {
                val composerImpl = composer as GroupComposerImpl
                composerImpl.startReplaceableGroup(-404352598)
                stringRes = ComposeScreenHelpersKt.stringResource(composerImpl, StringResId.address_search_network_error)
                composerImpl.end(false)
            } else {
                val composerImpl = composer as GroupComposerImpl
                composerImpl.startReplaceableGroup(-404241494)
                stringRes = ComposeScreenHelpersKt.stringResource(composerImpl, StringResId.address_search_service_error)
                composerImpl.end(false)
            }
            // The message is laid out as plain text with the default style. Only the manual-entry
            // text below gets colour, weight and decoration.
            MaterialText.text(stringRes, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
            val modifierCompanion = UiModifier.companion
            ComposeScreensKt.spacer(composer, androidx.compose.foundation.layout.c.d(modifierCompanion, 8f))
            val manualEntryText = ComposeScreenHelpersKt.stringResource(composer, StringResId.enter_address_manually)
            val linkColor = ColorPalette.linkColor
            val fontWeight = TextWeight.emphasized
            val underline = TextLineDecoration.underline
            // onEnterAddressManuallyClick is handed only to this text's modifier. The error
            // message above it receives no callback.
            MaterialText.text(
                manualEntryText,
                androidx.compose.foundation.a.d(modifierCompanion, null, onEnterAddressManuallyClick, 7),
                linkColor, 0L, null, fontWeight, null, 0L, underline, null, 0L, 0, false, 0, 0, null, null,
                composer, 100859904, 0, 130776
            )
        }
    }
}
