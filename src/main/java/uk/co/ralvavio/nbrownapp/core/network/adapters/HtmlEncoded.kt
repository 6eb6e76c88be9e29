package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.squareup.moshi.JsonQualifier

/**
 * Any string annotated with this annotation will be treated as an HTML encoded string.
 *
 * When reading, the JSON string will be HTML decoded, e.g. `&amp;` changed to `&`.
 * When writing, the string will be HTML encoded, e.g. `&` changed to `&amp;`.
 *
 * Example:
 *
 * ```json
 * {"property": "This &amp; That"}
 * ```
 *
 * ```kotlin
 * data class Example(
 *   @HtmlEncoded
 *   val property: String
 * )
 * ```
 *
 * `property` will be parsed as `This & That`.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class HtmlEncoded
