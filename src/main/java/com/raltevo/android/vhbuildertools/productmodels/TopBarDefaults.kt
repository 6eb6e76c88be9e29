package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.an.c

/**
 * The remote-config value "medalliaSurveyIds" as [SurveyIdResolver] parses it: the Medallia survey ids of each brand.
 * The JSON key names are guessed from the property names (the resolver is the only reader).
 */
internal data class TopBarDefaults(
    @c("brandIds")
    var brandIds: BrandSurveyIds? = null
)

/** The survey ids per brand; a brand without an entry falls back to [MedalliaIds]' defaults in the resolver. */
internal data class BrandSurveyIds(
    @c("jdWilliams")
    var jdWilliams: MedalliaIds? = null,
    @c("simplyBe")
    var simplyBe: MedalliaIds? = null,
    @c("jacamo")
    var jacamo: MedalliaIds? = null,
    @c("fashionWorld")
    var fashionWorld: MedalliaIds? = null,
    @c("ambroseWilson")
    var ambroseWilson: MedalliaIds? = null,
    @c("homeEssentials")
    var homeEssentials: MedalliaIds? = null,
    @c("oxendales")
    var oxendales: MedalliaIds? = null
)
