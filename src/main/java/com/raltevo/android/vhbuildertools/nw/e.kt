package com.raltevo.android.vhbuildertools.nw

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.raltevo.android.vhbuildertools.j1.asJ1Lambda
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.screens.Drawables
import com.raltevo.android.vhbuildertools.screens.StringResId

/** The credit screens' composable lambdas that capture nothing, created once and shared by every caller. */
object e {

    /** The back button's content ([com.raltevo.android.vhbuildertools.screens.backButton]): the back arrow. */
    @JvmField
    val b_3: Function2<p, Int, Unit> = (@Composable {
        Icon(painterResource(Drawables.ic_action_back), stringResource(StringResId.back))
    }).asJ1Lambda()
}
