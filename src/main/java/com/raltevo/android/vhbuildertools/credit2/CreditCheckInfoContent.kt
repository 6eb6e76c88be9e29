/*
 * Renders creditTermsSection with one item titled "Credit Checks & Your Information". Its subtitle
 * and body are the first texts that LoremIpsumGenerator produces for 64 and for 500, and
 * isExpanded is null. DismissHandler, which does nothing, receives dismissals.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.loremipsum.LoremIpsumGenerator
import com.raltevo.android.vhbuildertools.screens.creditTermsSection

internal object CreditCheckInfoContent {
    @Composable
    operator fun invoke() {
        creditTermsSection(
            termsList = listOf(
                ResultListItem(
                    sectionTitle = "Credit Checks & Your Information",
                    sectionSubTitle = LoremIpsumGenerator(64).generateText().first(),
                    sectionText = LoremIpsumGenerator(500).generateText().first(),
                    isExpanded = null
                )
            ),
            noOpStringBooleanHandler = NoOpStringBooleanHandler,
            noOpStringHandler = NoOpStringHandler,
            dismissHandler = DismissHandler
        )
    }
}
