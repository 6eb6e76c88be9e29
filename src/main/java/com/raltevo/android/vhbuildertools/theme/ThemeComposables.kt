package com.raltevo.android.vhbuildertools.theme

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/** The theme's composable lambdas, made once (as the compiler's singletons are). */
object ThemeComposables {
    /**
     * How the app's snackbar host draws each snackbar: [SnackbarHostLambda] (in the primary colour), in
     * [InSnackbarColours].
     */
    @JvmField
    val snackbar: Function3<SnackbarData, p, Int, Unit> = s(-1198563205, false) { data: SnackbarData, composer: p, changed: Int ->
        callComposable(composer) {
            InSnackbarColours { SnackbarHostLambda(data, currentJ1Composer, changed) }
        }
    }
}

/**
 * The theme's text style is in the primary colour: a snackbar's message and action ([content]) leave it out, taking
 * the snackbar's own colours.
 */
@Composable
fun InSnackbarColours(content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalTextStyle provides LocalTextStyle.current.copy(color = Color.Unspecified), content)
