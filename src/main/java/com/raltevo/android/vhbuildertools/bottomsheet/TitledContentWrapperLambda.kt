package com.raltevo.android.vhbuildertools.bottomsheet

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.BottomSheet
import com.raltevo.android.vhbuildertools.ui.BottomSheetHost

/**
 * Hosts the content, inside a titled bottom sheet when a title is given.
 */
class TitledContentWrapperLambda(
    private val title: String?,
    private val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        BottomSheetHost {
            // A null or empty title shows the content with no BottomSheet wrapper. Either way it
            // stays inside BottomSheetHost.
            if (title.isNullOrEmpty()) {
                content()
            } else {
                BottomSheet(title) {
                    content()
                }
            }
        }
    }
}
