package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.act.PdpIcon
import com.raltevo.android.vhbuildertools.rp.c0
import com.raltevo.android.vhbuildertools.rp.w

/**
 * No defaults, so each field is required and the adapter calls this constructor directly.
 */
@c0(generateAdapter = true)
class PdpBanner(
    @w(name = "headline") val headline: String,
    @w(name = "subtext") val subtext: String,
    @w(name = "icon") val icon: PdpIcon
) {
    companion object
}
