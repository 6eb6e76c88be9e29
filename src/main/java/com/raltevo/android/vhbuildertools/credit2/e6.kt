package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.app.CreditCompat
import com.raltevo.android.vhbuildertools.htmltext.HtmlText
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * The sheet body of documentTitle (ComposeScreensKt.kt), laid out as [DocumentBottomSheetContent] describes it: the
 * document's HTML in a column that scrolls, padded 16dp across and 24dp down, its links handed to a
 * [CreditCompatLauncher] (with no launcher app when the application is not a [CreditCompat]).
 */
class e6(private val document: DocumentItem) : Function3<ColumnScope, p, Int, Unit> {

    override fun invoke(scope: ColumnScope, composer: p, changed: Int) {
        callComposable(composer) {
            val context = LocalContext.current
            val launcher = CreditCompatLauncher(context.applicationContext as? CreditCompat, context)
            Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 24.dp)) {
                HtmlText(html = document.html, onLinkClick = launcher)
            }
        }
    }
}
