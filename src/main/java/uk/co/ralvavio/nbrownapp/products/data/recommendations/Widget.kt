package uk.co.ralvavio.nbrownapp.products.data.recommendations

import com.squareup.moshi.JsonClass

/**
 * The recommendation widget (Bloomreach pathway) a set of recommendations came from: the [heading]
 * and [subHeading] shown above the carousel, and the widget's [id], [name], [description], [type]
 * and request id [rid]. Every field may be absent.
 */
@JsonClass(generateAdapter = true)
data class Widget(
    val heading: String?,
    val subHeading: String?,
    val id: String?,
    val name: String?,
    val description: String?,
    val type: String?,
    val rid: String?,
)
