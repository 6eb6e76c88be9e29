package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.rp.c0
import com.raltevo.android.vhbuildertools.rp.w
import java.time.LocalDateTime

@c0(generateAdapter = true)
class PromoBanner(
    @w(name = "offerTerms") val offerTerms: String,
    @w(name = "text") val offerTitle: String,
    @w(name = "offerCode") val offerCode: String,
    @w(name = "startDate") val startDate: LocalDateTime,
    @w(name = "endDate") val endDate: LocalDateTime,
    @w(name = "altText") val altText: String,
    @w(name = "showInBag") val showInBag: Boolean,
    @w(name = "showInPlp") val showInPlp: Boolean,
    @w(name = "priority") val priority: String,
    @w(name = "categories") val category: List<String>?,
    @w(name = "visibilityOptions") val visibilityOptions: VisibilityOptions
) {
    companion object

    /**
     * Has its own generated adapter; both of its fields are required.
     */
    @c0(generateAdapter = true)
    class VisibilityOptions(
        @w(name = "android") val android: Boolean,
        @w(name = "customTargets") val customTargets: Map<String, Boolean>
    )
}
