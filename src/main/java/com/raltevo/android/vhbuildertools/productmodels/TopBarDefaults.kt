package com.raltevo.android.vhbuildertools.productmodels

import com.google.gson.annotations.SerializedName

/**
 * The remote-config value "medalliaSurveyIds" as [SurveyIdResolver] parses it: the Medallia survey ids of each brand.
 * The JSON key names are guessed from the property names (the resolver is the only reader).
 */
internal data class TopBarDefaults(
    @SerializedName("brandIds")
    var brandIds: BrandSurveyIds? = null
)

/** The survey ids per brand; a brand without an entry falls back to [MedalliaIds]' defaults in the resolver. */
internal data class BrandSurveyIds(
    @SerializedName("jdWilliams")
    var jdWilliams: MedalliaIds? = null,
    @SerializedName("simplyBe")
    var simplyBe: MedalliaIds? = null,
    @SerializedName("jacamo")
    var jacamo: MedalliaIds? = null,
    @SerializedName("fashionWorld")
    var fashionWorld: MedalliaIds? = null,
    @SerializedName("ambroseWilson")
    var ambroseWilson: MedalliaIds? = null,
    @SerializedName("homeEssentials")
    var homeEssentials: MedalliaIds? = null,
    @SerializedName("oxendales")
    var oxendales: MedalliaIds? = null
)
