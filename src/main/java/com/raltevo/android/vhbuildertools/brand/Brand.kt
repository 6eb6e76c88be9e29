package com.raltevo.android.vhbuildertools.brand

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
}
