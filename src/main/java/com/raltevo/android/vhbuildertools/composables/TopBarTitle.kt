package com.raltevo.android.vhbuildertools.composables

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import uk.co.ralvavio.nbrownapp.R

/**
 * A screen's top bar: a back button that runs [onBackClick], [title] on one line, and an account button that
 * runs [onAccountClick].
 */
@Composable
fun TopBarTitle(title: String, onBackClick: () -> Unit, onAccountClick: () -> Unit) {
    TopAppBar(
        title = { Text(text = title, color = LocalContentColor.current, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(painter = painterResource(R.drawable.ic_action_back), contentDescription = stringResource(R.string.back))
            }
        },
        actions = {
            IconButton(onClick = onAccountClick) {
                Icon(painter = painterResource(R.drawable.ic_account), contentDescription = stringResource(R.string.account))
            }
        },
    )
}

/** [TopBarTitle] as the decompiled restart lambdas call it (composer and changed flags last). */
@Suppress("UNUSED_PARAMETER")
fun TopBarTitle(title: String, onBackClick: () -> Unit, onAccountClick: () -> Unit, composer: p?, changed: Int) {
    callComposable(requireNotNull(composer)) { TopBarTitle(title, onBackClick, onAccountClick) }
}
