/*
 * Supplies the size-guide screen's top bar row as a three-argument function object. invoke hands
 * the composer and the row scope to callComposable, which runs TopBarContent inside that row. The
 * row holds a back arrow that finishes the given activity, then the screen's localized title.
 */
package com.raltevo.android.vhbuildertools.sizeguide

import android.app.Activity
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.theme.ThemeString

/** The size-guide screen's top bar content: a back arrow that closes [activity], then the screen's title. */
class SizeGuideTopBar(private val activity: Activity?) : Function3<f4, p, Int, Unit> {

    /**
     * The changed flags go nowhere; only the composer and the scope reach callComposable.
     */
    override fun invoke(scope: f4, composer: p, changed: Int) {
        callComposable(composer, scope) { it.TopBarContent(activity) }
    }
}

@Composable
private fun RowScope.TopBarContent(activity: Activity?) {
    // The safe call makes a tap with a null activity do nothing.
    IconButton(onClick = { activity?.finish() }) {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
    // The title is coloured from LocalContentColor, like the arrow icon's default tint, and sits
    // on the row's vertical centre beside the button.
    Text(stringResource(ThemeString.size_guides), color = LocalContentColor.current, modifier = Modifier.align(Alignment.CenterVertically))
}
