/*
 * Holds case-insensitive regex lists for paths and a sanitize function that rebuilds a uri as path
 * plus query. sanitize passes the path through d.g, splits the raw query into key/value pairs,
 * runs each through d.e with the chosen charset, and feeds them into a builder from f.n(). The
 * builder's b is read back through t(...).a(), and each key's values are re-encoded with d.f
 * unless the key is in paramsToRemove. The surviving parameters are joined with '&' after a single
 * '?'.
 */
package com.raltevo.android.vhbuildertools.deeplink

import android.net.Uri
import com.raltevo.android.vhbuildertools.urlencoding.d
import com.raltevo.android.vhbuildertools.urlencoding.t
import com.raltevo.android.vhbuildertools.j2.f
import com.raltevo.android.vhbuildertools.charset.a
import java.nio.charset.Charset
import kotlin.text.Charsets
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Every list here is anchored at '^' and written without a leading slash.
 */
val bagPatterns = listOf(
    Regex("^bag$", RegexOption.IGNORE_CASE),
    Regex("^shop/viewBag$", RegexOption.IGNORE_CASE)
)

/**
 * The numeric segment is optional, so "beInspired" and "beInspired/42" match but "beInspired/"
 * does not.
 */
val beInspiredPatterns = listOf(
    Regex("^beInspired(/[0-9]+)?$", RegexOption.IGNORE_CASE)
)

val closeAccountPatterns = listOf(
    Regex("^closeAccount$", RegexOption.IGNORE_CASE)
)

val freeFormatPagePatterns = listOf(
    Regex("^freeFormatPage(/[0-9]+)?$", RegexOption.IGNORE_CASE)
)

/**
 * ".action" is optional, so "home", "HOME.action" and "shop/home.action" all match.
 */
val homePatterns = listOf(
    Regex("^home(\\.action)?$", RegexOption.IGNORE_CASE),
    Regex("^shop/home(\\.action)?$", RegexOption.IGNORE_CASE)
)

val influencerPatterns = listOf(
    Regex("^(shop/page/)?influencer(/[0-9]+)?$", RegexOption.IGNORE_CASE)
)

val loyaltyPatterns = listOf(
    Regex("^(shop/page/)?loyalty$", RegexOption.IGNORE_CASE),
    Regex("^(shop/page/)?aboutRewards$", RegexOption.IGNORE_CASE)
)

val makeAPaymentPatterns = listOf(
    Regex("^(shop/page/)?makeAPayment$", RegexOption.IGNORE_CASE)
)

val pagePatterns = listOf(
    Regex("^page(/[0-9]+)?$", RegexOption.IGNORE_CASE)
)

/**
 * Group 1 captures two letters and then 3 to 5 digits, so "shop/p/ab12345" captures "ab12345". The
 * last two patterns have no '$', so text may follow the sku.
 */
val productPatterns = listOf(
    Regex("^products/code/([A-Z]{2}[0-9]{3}[0-9]{0,2})$", RegexOption.IGNORE_CASE),
    Regex("^shop/.*/([A-Z]{2}[0-9]{3}[0-9]{0,2})/product/details$", RegexOption.IGNORE_CASE),
    Regex("^shop/p/([A-Z]{2}[0-9]{3}[0-9]{0,2})$", RegexOption.IGNORE_CASE),
    Regex("^productDetailPage/.*\"sku\":\"([A-Z]{2}[0-9]{3}[0-9]{0,2})", RegexOption.IGNORE_CASE),
    Regex("^unlimitedDelivery/.*\"sku\":\"([A-Z]{2}[0-9]{3}[0-9]{0,2})", RegexOption.IGNORE_CASE)
)

/**
 * A slug of at least one character is required after "c/" or "s/".
 */
val shopCategoryPatterns = listOf(
    Regex("^shop/c/.+$", RegexOption.IGNORE_CASE),
    Regex("^shop/s/.+$", RegexOption.IGNORE_CASE)
)

val wishlistPatterns = listOf(
    Regex("^(shop/page/)?wishlist$", RegexOption.IGNORE_CASE)
)

// Rebuilds the path and query of the uri, re-encoding every parameter and leaving out those in paramsToRemove
fun sanitize(paramsToRemove: List<String>, uri: Uri): String {
    // A uri with no path throws here, and removePrefix strips only one leading slash.
    val path = d.g(uri.path!!.removePrefix("/"), false)
    // With no query parameters, the result is the path alone and has no '?'.
    if(uri.queryParameterNames.isEmpty()) return path
    // The query is decoded with the charset named by its "_charset_" parameter, UTF-8 if there is none
    val pairs = uri.encodedQuery!!.split("&", limit = 1000).map { it.substringBefore("=") to it.substringAfter("=", "") }
    // The raw "_charset_" value goes to Charset.forName, which throws on an unknown name. That
    // pair also stays in the output unless it is removed.
    val charset = Charset.forName(pairs.firstOrNull { it.first == "_charset_" }?.second ?: a.c(Charsets.UTF_8))
    val builder = f.n().apply {
        pairs.forEach { (key, value) -> e(d.e(key, charset = charset), d.e(value, charset = charset)) }
    }
    // If keys repeat, associate keeps the last one. A key with several values expands to
    // "k=v1&k=v2".
    val params = t(builder.b).a().associate { (key, values) -> key to values.toList() }
        .map { (key: String, values: List<String>) ->
            if(key in paramsToRemove) { "" } else values.joinToString("&") { "${d.f(key, false)}=${d.f(it, false)}" }
        }.fold("") { acc, param ->
            when(param.isNotEmpty()) {
                // Removed keys become "" and are skipped, so ["a=1", "", "b=2"] folds to "a=1&b=2"
                // with no doubled '&'.
                true -> when {
                    acc.isEmpty() -> param
                    else -> "$acc&$param"
                }
                else -> acc
            }
        }
    // When every parameter was removed, params is empty and no '?' is added.
    return path + params.takeIf(String::isNotEmpty)?.let { p -> "?$p" }.orEmpty()
}
