package com.raltevo.android.vhbuildertools.brand

import com.raltevo.android.vhbuildertools.injection.DrawableRes

/**
 * The brands the app is built for; the app component provides the one of this build. [key] is the
 * brand's entry in per-brand config (remote config, `onboarding.json`), [code] and [brandName] the
 * brand as services and headers name it, [displayName] as screens show it.
 */
enum class Brand(private val label: String) {
    JACAMO("Jacamo"),
    SIMPLYBE("Simply Be"),
    JDWILLIAMS("JD Williams"),
    FASHIONWORLD("Fashion World"),
    HOMEESSENTIALS("Home Essentials"),
    AMBROSEWILSON("Ambrose Wilson"),
    OXENDALES("Oxendales");

    /** The brand code the services take. */
    val code: String
        get() = name

    /** The brand's key in per-brand config. */
    fun key(): String = name.lowercase()

    /** The brand as headers and credit documents name it. */
    fun brandName(): String = name

    /** The brand's name as screens show it. */
    fun displayName(): String = label

    /**
     * The brand's logo drawable: the app ships only its own brand's logo ([DrawableRes.main_logo]), so null for
     * every other brand (callers fall back to the main logo).
     */
    val logoRes: Int?
        get() = if (this == FeatureFlags.brand()) DrawableRes.main_logo else null
}
