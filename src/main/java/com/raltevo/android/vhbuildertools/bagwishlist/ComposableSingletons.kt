package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.raltevo.android.vhbuildertools.j1.asJ1Lambda
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s
import uk.co.ralvavio.nbrownapp.R

/** The product page's icon-button contents that capture nothing, created once and shared by every caller. */
object ComposableSingletons {

    /** The top bar's back arrow. */
    @JvmField
    val backButtonIcon: s = s(1455331610, false, BackIconContent)

    /** The top bar's account icon. */
    @JvmField
    val accountButtonIcon: Function2<p, Int, Unit> = (@Composable {
        Icon(painterResource(R.drawable.ic_account), stringResource(R.string.my_account_description))
    }).asJ1Lambda()

    /** The top bar's share icon. */
    @JvmField
    val shareButtonIcon: Function2<p, Int, Unit> = (@Composable {
        Icon(painterResource(R.drawable.ic_share), stringResource(R.string.share_description))
    }).asJ1Lambda()

    /** The snackbar host's snackbar ([SnackbarHostContent2]): each message as [SnackbarHostContent] shows it. */
    @JvmField
    val snackbar: Function3<SnackbarData, p, Int, Unit> = { data, composer, _ ->
        callComposable(composer) { SnackbarHostContent(data) }
    }
}
