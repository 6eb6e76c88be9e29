package com.raltevo.android.vhbuildertools.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.productoptions.ModifierButtonLambda
import uk.co.ralvavio.nbrownapp.R

/** Composables R8 merged under this name, in their compiled calling form (changed and default bits first). */
object ComposeHelpers {

    /**
     * A sheet's header row holding its close button at the end, which runs [onClick] ([ModifierButtonLambda]
     * restarts it). Bit 0 of [default] leaves out [modifier].
     */
    @JvmStatic
    fun HeaderWithCloseButton(changed: Int, default: Int, composer: p, modifier: com.raltevo.android.vhbuildertools.v1.p?, onClick: () -> Unit) {
        val composerImpl = composer as w
        composerImpl.Y(HEADER_KEY)
        val used: Modifier = if (modifier == null || (default and 0x1) != 0) Modifier else modifier
        callComposable(composerImpl) {
            Row(modifier = used.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                IconButton(onClick = onClick) { Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close)) }
            }
        }
        composerImpl.x()?.d = ModifierButtonLambda(modifier ?: com.raltevo.android.vhbuildertools.v1.p, onClick, changed, default)
    }

    private const val HEADER_KEY = -1184302412
}
