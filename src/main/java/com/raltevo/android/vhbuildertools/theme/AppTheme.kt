package com.raltevo.android.vhbuildertools.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.asJ1
import com.raltevo.android.vhbuildertools.j1.asJ1Lambda
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.ui.util.w as ChangedFlags

/** The Material colours of the app: brand blue on white, the alert red for errors. */
private val AppMaterialColors = lightColors(
    primary = NbBlue,
    primaryVariant = NbBlue,
    secondary = NbBlue,
    background = NbWhite,
    surface = NbWhite,
    error = NbAlert,
    onPrimary = NbWhite,
    onSecondary = NbWhite,
    onBackground = NbBlack,
    onSurface = NbBlack,
    onError = NbWhite,
)

/**
 * The app's theme around [content], as the decompiled code calls it: Material with the app colours, then
 * [ThemeWrapper] (the default text style in the primary colour). Restarts through [BackgroundWrapper]'s protocol
 * (its own restart lambda, with the changed flags updated).
 */
fun AppTheme(content: Function2<p, Int, Unit>, composer: p, changed: Int) {
    val composerImpl = (composer as w).Y(-1257474543)
    var dirty = changed
    if ((changed and 0xe) == 0) dirty = dirty or if (composerImpl.i(content)) 4 else 2
    if ((dirty and 0xb) == 2 && composerImpl.D()) {
        composerImpl.R()
    } else {
        val themed = ThemeWrapper(content).asComposable()
        callComposable(composerImpl) { MaterialTheme(colors = AppMaterialColors, content = themed) }
    }
    composerImpl.x()?.d = { restartComposer, _ ->
        AppTheme(content, restartComposer, ChangedFlags.d0(changed or 0x1))
    }
}

/** [AppTheme] called with the real composer and a compiled composable lambda (the JVM form of a composable call). */
@JvmName("AppThemeWithRealComposer")
fun AppTheme(content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) =
    AppTheme({ j1Composer: p, contentChanged: Int -> content(j1Composer.composer, contentChanged) }, composer.asJ1(), changed)

/** [AppTheme] called with the real composer and a real `composableLambda` (whose invoke returns `Any?`). */
@JvmName("AppThemeWithComposableLambda")
fun AppTheme(content: ComposableLambda, composer: Composer, changed: Int) =
    AppTheme({ realComposer: Composer, contentChanged: Int -> content(realComposer, contentChanged); Unit }, composer, changed)

/** [AppTheme] from source-level composables. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = AppTheme(content.asJ1Lambda(), currentJ1Composer, 0)
