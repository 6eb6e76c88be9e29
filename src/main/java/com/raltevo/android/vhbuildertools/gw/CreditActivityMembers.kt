package com.raltevo.android.vhbuildertools.gw

import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.mi.v
import com.raltevo.android.vhbuildertools.theme.AppTheme
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity

// The names CreditContent (the credit application activity's content) reads.

/** The analytics service Hilt injected into the activity (its field is named `viewModel`). */
val CreditApplicationActivity.analyticsService: AnalyticsService
    get() = viewModel

/** `v.d`: the app theme ([AppTheme]) around [content], as CreditContent calls it. */
fun v.d(content: Function2<p, Int, Unit>, composer: p, changed: Int) = AppTheme(content, composer, changed)

/**
 * The content [CreditContent] puts under the analytics provider: the credit application's bottom-sheet nav host
 * ([PaddedScaffold], the composable singleton that hosts the credit destinations).
 */
object AnalyticsSetup {
    val content: Function2<p, Int, Unit> = PaddedScaffold
}
