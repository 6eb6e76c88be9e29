package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.rp.c0
import com.raltevo.android.vhbuildertools.rp.w

/**
 * Fixed at construction: base "img" and fileName "a.jpg" give "img/a.jpg".
 */
@c0(generateAdapter = true)
data class BeInspiredItem(
    @w(name = "title") val title: String,
    @w(name = "subtitle") val subtitle: String,
    val baseImageUrl: String? = null,
    @w(name = "fileName") val imagePath: String,
    @w(name = "visible") val isVisible: Boolean,
    @w(name = "android") val shouldDisplayOnAndroid: Boolean
) {

    val imageUrl: String = "$baseImageUrl/$imagePath"

    /**
     * True only when both the "visible" and "android" flags are true.
     */
    val isDisplayedOnAndroid: Boolean = isVisible && shouldDisplayOnAndroid

    companion object

}
