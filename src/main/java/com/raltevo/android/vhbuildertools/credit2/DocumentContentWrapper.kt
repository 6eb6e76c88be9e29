/*
 * Holds one document and draws its title through documentTitle whenever it is invoked.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.documentTitle

class DocumentContentWrapper(private val document: DocumentItem) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        documentTitle(document)
    }
}
