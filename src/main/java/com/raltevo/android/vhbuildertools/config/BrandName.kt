package com.raltevo.android.vhbuildertools.config

/**
 * The brands by the code the services and [FeatureFlags] name them by (the [com.raltevo.android.vhbuildertools.brand.Brand]
 * constants' names): [id] and [value] are both that code.
 */
enum class BrandName {
    JACAMO,
    SIMPLYBE,
    JDWILLIAMS,
    FASHIONWORLD,
    HOMEESSENTIALS,
    AMBROSEWILSON,
    OXENDALES;

    val id: String get() = name

    val value: String get() = name
}
