/*
 * Composable wrapper that renders the stored content inside BottomSheetHost each time it is
 * invoked, with no title.
 */
package com.raltevo.android.vhbuildertools.bottomsheet

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.ui.BottomSheetHost

/**
 * Hosts the content without a title.
 */
class ContentWrapperLambda(
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        BottomSheetHost {
            content()
        }
    }
}
