/*
 * Applies only to strings qualified with @HtmlEncoded. Reading decodes HTML in legacy mode and
 * keeps only the plain text, and writing escapes the string with Html.escapeHtml.
 */
package uk.co.ralvavio.nbrownapp.core.network.adapters

import android.text.Html
import androidx.core.text.HtmlCompat
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
@Suppress("unused")
class HtmlEncodedMoshiAdapter() {
    @FromJson
    @HtmlEncoded
    fun decode(encoded: String): String {
        return HtmlCompat.fromHtml(encoded, HtmlCompat.FROM_HTML_MODE_LEGACY, null, null).toString()
    }

    @ToJson
    fun encode(@HtmlEncoded decoded: String): String {
        return Html.escapeHtml(decoded)
    }
}
