/*
 * Renders a credit-checks information page by handing one document item, with a fixed title and
 * placeholder text, to the shared documentTitle layout.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.loremipsum.LoremIpsumGenerator
import com.raltevo.android.vhbuildertools.screens.documentTitle
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings

@Suppress("FunctionName")
object CreditChecksInfoContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        documentTitle(
            DocumentItem(
                title = AddressErrorStrings.credit_checks_and_your_information,
                subtitle = LoremIpsumGenerator(50).generateText().first(),
                description = LoremIpsumGenerator(500).generateText().first(),
                url = null
            )
        )
    }
}
