package com.raltevo.android.vhbuildertools.productoptions

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.act.PdpIcon
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.semantics.DestinationStyleRegistry
import uk.co.ralvavio.nbrownapp.core.act.PdpBanner

/**
 * The product page's ACT banner ([PdpBanner]: its icon, then the headline over the subtext) in the compiled calling
 * form [PdpBannerLambda] restarts (R8 merged it under this object's name). Bit 1 of [default] leaves out [modifier].
 */
fun DestinationStyleRegistry.PdpBannerContent(
    pdpBanner: PdpBanner,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    composer: p,
    changed: Int,
    default: Int,
) {
    val composerImpl = composer as w
    composerImpl.Y(PDP_BANNER_KEY)
    val used: Modifier = if (modifier == null || (default and 0x2) != 0) Modifier else modifier
    callComposable(composerImpl) { PdpBannerRow(pdpBanner, used) }
    composerImpl.x()?.d = PdpBannerLambda(pdpBanner, modifier ?: com.raltevo.android.vhbuildertools.v1.p, changed, default)
}

@Composable
private fun PdpBannerRow(banner: PdpBanner, modifier: Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().background(Color(0xFFF5F5F5)).padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(imageVector = banner.icon.image, contentDescription = null)
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(text = banner.headline, fontWeight = FontWeight.Bold, fontSize = 14.sp)
            Text(text = banner.subtext, fontSize = 12.sp)
        }
    }
}

/** The picture of a banner icon (GUESSED: the delivery icon's art is missing, so material's info icon stands in). */
private val PdpIcon.image: ImageVector
    get() = when (this) {
        PdpIcon.DELIVERY -> Icons.Filled.Info
    }

private const val PDP_BANNER_KEY = 1370455829
