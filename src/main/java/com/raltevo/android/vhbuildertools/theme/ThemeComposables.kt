package com.raltevo.android.vhbuildertools.theme

import com.raltevo.android.vhbuildertools.a1.cb
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/** The theme's composable lambdas, made once (as the compiler's singletons are). */
object ThemeComposables {
    /** How the app's snackbar host draws each snackbar: [SnackbarHostLambda] (in the primary colour). */
    @JvmField
    val snackbar: Function3<cb, p, Int, Unit> = s(-1198563205, false, SnackbarHostLambda)
}
