package com.raltevo.android.vhbuildertools.environment

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.j1.asJ1Lambda
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/** The environment screen's composable lambdas that capture nothing, created once and shared by every caller. */
object ComposableSingletons {

    /** The top bar's back arrow, the content of its icon button. */
    @JvmField
    val ArrowBackIcon: Function2<p, Int, Unit> = (@Composable { NavigationIconLambda() }).asJ1Lambda()

    /** The top bar's title: the screen's name ([DebugUtilsLambda]). */
    @JvmField
    val TopBarTitle: Function2<p, Int, Unit> = (@Composable { DebugUtilsLambda() }).asJ1Lambda()

    /** The apply button's label (a row-scoped button content). */
    @JvmField
    val ApplyButtonLabel: s = s(-1187327104, false, ButtonLabel)
}
