/*
 * Builds the credit application screen as a function of a composer and an integer flag word.
 * Unless the flag check short-circuits, it wraps a nested function under key -1607706796 and hands
 * it to v.d. That nested function passes LocalBackNavigation.b of the activity's analyticsService,
 * together with AnalyticsSetup.content, to f.e.
 */
package com.raltevo.android.vhbuildertools.gw

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.j2.f
import com.raltevo.android.vhbuildertools.screens.h
import com.raltevo.android.vhbuildertools.mi.v
import com.raltevo.android.vhbuildertools.analytics3.LocalBackNavigation
import uk.co.ralvavio.nbrownapp.credit.feature.CreditApplicationActivity

class CreditContent(val activity: CreditApplicationActivity) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, i: Int) {
        // When the bits of i masked by 11 equal 2 and D() on the composer returns true, only R()
        // is called and nothing else is built. The nested function below repeats the same check
        // with its own flags.
        if (i and 11 == 2 && (composer as w).D()) {
            composer.R()
        } else {
            v.d(h.H(
                composer,
                -1607706796,
                object : Function2<p, Int, Unit> {
                    override fun invoke(composer: p, i: Int) {
                        if (i and 11 == 2 && (composer as w).D()) {
                            composer.R()
                        } else {
                            // Provide the activity's analytics service to the content
                            f.e(
                                LocalBackNavigation.b(activity.analyticsService),
                                AnalyticsSetup.content,
                                composer,
                                56
                            )
                        }
                    }
                }
            ), composer, 6)
        }
    }
}
