/*
 * Only the plain text of the input is used, so its annotations are dropped. Both paths invalidate
 * the host and return true, so every call reports success.
 */
package com.raltevo.android.vhbuildertools.textnode

import com.raltevo.android.vhbuildertools.helpers.CommonUtilsKt
import com.raltevo.android.vhbuildertools.screens.ComposeScreensKt
import com.raltevo.android.vhbuildertools.text.AnnotatedString
import com.raltevo.android.vhbuildertools.unit.Constraints
import kotlin.jvm.internal.Lambda

/**
 * Applies a replacement text: resets the cached layout state if the text changed,
 * or creates the replacement state on first use.
 */
class TextStateUpdater(internal val host: SectionsHost) : Lambda<Boolean>(1), Function1<AnnotatedString, Boolean> {
    override fun invoke(newInput: AnnotatedString): Boolean {
        val newText = newInput.text
        val oldSF = host.getSearchState()
        if (oldSF != null) {
            // An unchanged text skips all the resets below, leaving the cached layout in place,
            // but the host is still invalidated.
            if (newText != oldSF.text) {
                oldSF.text = newText
                val state = oldSF.state
                if (state != null) {
                    // Besides the new text, every style setting is copied again from the host so
                    // that the state matches its current values.
                    state.text = newText
                    state.style = host.textStyle
                    state.fontFamilyResolver = host.fontFamilyResolver
                    state.overflow = host.overflow
                    state.softWrap = host.softWrap
                    state.maxLines = host.maxLines
                    state.minLines = host.minLines
                    // Clearing the paragraph, the paragraph intrinsics and the layout direction
                    // means that SectionsBuilder, given this state, would return false until they
                    // are set again.
                    state.paragraph = null
                    state.paragraphIntrinsics = null
                    state.layoutDirection = null
                    state.cachedWidth = -1
                    state.cachedHeight = -1
                    state.constraints = Constraints.fixed(0, 0)
                    state.layoutSize = CommonUtilsKt.packedSize(0, 0)
                    state.didOverflow = false
                }
            }
        } else {
            // The new holder keeps the host's original text alongside the new text.
            val sf = SearchFieldState(host.originalText, newText)
            val sectionState = SectionState(
                newText,
                host.textStyle,
                host.fontFamilyResolver,
                host.overflow,
                host.softWrap,
                host.maxLines,
                host.minLines
            )
            // Density is taken from the host's old state, so the new section state starts with
            // that same density.
            sectionState.updateDensity(host.getOldState().density)
            sf.state = sectionState
            // Only at this point is the new holder stored in the host's searchStateHolder.
            host.searchStateHolder.value = sf
        }
        ComposeScreensKt.invalidate(host)
        return true
    }
}
