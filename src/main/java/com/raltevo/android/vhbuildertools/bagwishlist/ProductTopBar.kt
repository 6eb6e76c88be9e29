package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.n1
import com.raltevo.android.vhbuildertools.j1.asJ1Lambda
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

/** The product page's top bar has no title text (GUESSED: none of its callers names one). */
private val emptyTitle = (@Composable {}).asJ1Lambda()

/**
 * The product page's top bar in the compiled calling form ([ScreenContentWrapper] restarts it): the back arrow
 * ([BackButtonContent]) running [onBackClick], then the account and share actions ([TopBarContent]), over the
 * theme's app-bar colours.
 */
fun ProductTopBar(onBackClick: () -> Unit, onAccountClick: () -> Unit, onShareClick: () -> Unit, composer: p, changed: Int) {
    val composerImpl = composer as w
    composerImpl.Y(PRODUCT_TOP_BAR_KEY)
    // Default bits 1, 4, 5 and 6: the modifier, colours and elevation are the app bar's own.
    n1.d(
        emptyTitle, null, BackButtonContent(onBackClick), TopBarContent(onAccountClick, onShareClick),
        0L, 0L, 0f, composerImpl, 0, 0x72,
    )
    composerImpl.x()?.d = ScreenContentWrapper(onBackClick, onAccountClick, onShareClick, changed)
}

private const val PRODUCT_TOP_BAR_KEY = -522941111
