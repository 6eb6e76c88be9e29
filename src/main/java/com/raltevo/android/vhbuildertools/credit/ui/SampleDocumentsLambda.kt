/*
 * Fixed sample content for the credit agreement screen. It builds a
 * CreditApplicationStepThreeUiState with status PASS and two HTML documents, then passes it to
 * CreditComposables.CreditAgreementScreen. Actions go to NoOpActionLambda, and both event inputs
 * come from empty arrays, so no input to the screen changes this state. The object has no fields,
 * so each invocation rebuilds identical state.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.gw.NavigationDefaults
import com.raltevo.android.vhbuildertools.credit.R
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile

object SampleDocumentsLambda : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int) {
        // Skips the content when nothing changed since the last composition.
        if ((changed and 0xb) == 2 && (composer as com.raltevo.android.vhbuildertools.j1.w).D()) {
            composer.R()
        } else {
            val status = CreditStatus.PASS
            // There are two documents. The first uses R.string.pcci with headings, lists and a
            // blockquote, shown through DocumentTitleContent. The second uses R.string.agreement
            // with a table, shown through DocumentContentPlain. The trailing 0 selects the first
            // document as current.
            val documentsUiState = LoadedDocumentsUiState(
                listOf(
                    Document(
                        R.string.pcci,
                        "<html>\n    <body>\n        <h1>Header Level 1</h1>\n        <p><strong>Pellentesque habitant morbi tristique</strong> senectus et netus et malesuada fames ac turpis egestas. Vestibulum tortor quam, feugiat vitae, ultricies eget, tempor sit amet, ante. Donec eu libero sit amet quam egestas semper. <em>Aenean ultricies mi vitae est.</em> Mauris placerat eleifend leo. Quisque sit amet est et sapien ullamcorper pharetra. Vestibulum erat wisi, condimentum sed, <code>commodo vitae</code>, ornare sit amet, wisi. Aenean fermentum, elit eget tincidunt condimentum, eros ipsum rutrum orci, sagittis tempus lacus enim ac dui. <a href=\"#\">Donec non enim</a> in turpis pulvinar facilisis. Ut felis.</p>\n        <h2>Header Level 2</h2>\n        <ol>\n            <li>Lorem ipsum dolor sit amet, consectetuer adipiscing elit.</li>\n            <li>Aliquam tincidunt mauris eu risus.</li>\n        </ol>\n        <blockquote>\n            <p>Lorem ipsum dolor sit amet, consectetur adipiscing elit. Vivamus magna. Cras in mi at felis aliquet congue. Ut a est eget ligula molestie gravida. Curabitur massa. Donec eleifend, libero at sagittis mollis, tellus est malesuada tellus, at luctus turpis elit sit amet quam. Vivamus pretium ornare est.</p>\n        </blockquote>\n        <h3>Header Level 3</h3>\n        <ul>\n            <li>Lorem ipsum dolor sit amet, consectetuer adipiscing elit.</li>\n            <li>Aliquam tincidunt mauris eu risus.</li>\n        </ul>\n        <b>Lorem ipsum dolor sit amet</b>\n    </body>\n</html>",
                        DocumentTitleContent()
                    ),
                    Document(
                        R.string.agreement,
                        "<html>\n    <body>\n        <table>\n            <tr>\n                <th>Company</th>\n                <th>Contact</th>\n                <th>Country</th>\n            </tr>\n            <tr>\n                <td>Alfreds Futterkiste</td>\n                <td>Maria Anders</td>\n                <td>Germany</td>\n            </tr>\n            <tr>\n                <td>Centro comercial Moctezuma</td>\n                <td>Francisco Chang</td>\n                <td>Mexico</td>\n            </tr>\n        </table>\n    </body>\n</html>",
                        DocumentContentPlain()
                    )
                ),
                0
            )
            // Positional arguments: a sample user name, the PASS status, a brand string, the
            // documents state, the ready-formatted strings "£400" and "34.9%", and four false
            // flags.
            val uiState = CreditApplicationStepThreeUiState(
                "Nancy Brown",
                status,
                "BrandName",
                documentsUiState,
                "\u00a3400",
                "34.9%",
                false,
                false,
                false,
                false
            )
            // Both inputs come from ct.n called with empty arrays, one of NavigationDefaults and
            // one of DownloadedFile.
            val navigationEvents = com.raltevo.android.vhbuildertools.ct.n(emptyArray<NavigationDefaults>())
            val downloadEvents = com.raltevo.android.vhbuildertools.ct.n(emptyArray<DownloadedFile>())
            // The original composer, not the cast composerImpl, is passed on with fixed flags
            // 4656.
            CreditComposables.CreditAgreementScreen(
                uiState,
                NoOpActionLambda,
                navigationEvents,
                downloadEvents,
                composer,
                4656
            )
        }
    }
}
