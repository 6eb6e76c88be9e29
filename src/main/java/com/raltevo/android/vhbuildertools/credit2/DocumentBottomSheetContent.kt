/*
 * Shows one document's HTML in a padded column, giving HtmlText a launcher built from the current
 * context and its application. The ColumnScope argument is not read.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.app.CreditCompat
import com.raltevo.android.vhbuildertools.composeui.HtmlText
import com.raltevo.android.vhbuildertools.screens.applyScrollState
import com.raltevo.android.vhbuildertools.screens.rememberFocusRequester

class DocumentBottomSheetContent(private val document: DocumentItem) :
    @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(bottomSheet: ColumnScope) {
        val modifier = Modifier
            .applyScrollState(rememberFocusRequester())
            .padding(horizontal = 16.dp, vertical = 24.dp)
        val context = LocalContext.current
        // The safe cast yields null when the application object is not a CreditCompat.
        val app = context.applicationContext as? CreditCompat
        // Built on each composition, and receives null in that case.
        val launcher = CreditCompatLauncher(app, context)
        Column(modifier) {
            HtmlText(document.html, launcher)
        }
    }
}
