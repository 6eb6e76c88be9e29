/*
 * Reads a JSON string from the given AppContextHolder under a debug or release key and parses it
 * with the shared Gson into TopBarDefaults. It then selects the MedalliaIds block that matches the
 * current brand id. That block's myAccountId becomes surveyId, which is set only in init, so a new
 * value needs a new instance.
 */
package com.raltevo.android.vhbuildertools.productmodels

import com.raltevo.android.vhbuildertools.brand.AppFeatureHolder
import com.raltevo.android.vhbuildertools.brand.BrandName
import com.raltevo.android.vhbuildertools.brand.FeatureFlags
import com.raltevo.android.vhbuildertools.cart.GsonProvider
import com.raltevo.android.vhbuildertools.config.BuildConfig
import com.raltevo.android.vhbuildertools.productrepository.AppContextHolder

/**
 * Reads the Medallia survey ids from remote config and picks the account survey id of the current brand.
 */
internal class SurveyIdResolver(firebaseRepository: AppContextHolder) {

    /**
     * Init always reassigns this, and a null myAccountId turns into the text "null" rather than
     * "0".
     */
    var surveyId = "0"
        private set

    init {
        val medallia = firebaseRepository.getString(
            if (BuildConfig.isDebug) {
                "medalliaSurveyIds_debug"
            } else {
                "medalliaSurveyIds"
            }
        )
        val gson = GsonProvider.gson()
        // A null parse result is tolerated by the safe calls below and ends in a default
        // MedalliaIds.
        val buildConfigFlavour = gson.fromJson(medallia, TopBarDefaults::class.java)

        // An unknown brand id gets a default MedalliaIds, and a known brand with no block gives
        // null, which the final assignment also replaces with defaults.
        val surveys = when (FeatureFlags.currentBrandId(AppFeatureHolder)) {
            BrandName.JDWILLIAMS.id -> buildConfigFlavour?.brandIds?.jdWilliams
            BrandName.SIMPLYBE.id -> buildConfigFlavour?.brandIds?.simplyBe
            BrandName.JACAMO.id -> buildConfigFlavour?.brandIds?.jacamo
            BrandName.FASHIONWORLD.id -> buildConfigFlavour?.brandIds?.fashionWorld
            BrandName.AMBROSEWILSON.id -> buildConfigFlavour?.brandIds?.ambroseWilson
            BrandName.HOMEESSENTIALS.id -> buildConfigFlavour?.brandIds?.homeEssentials
            BrandName.OXENDALES.id -> buildConfigFlavour?.brandIds?.oxendales
            else -> MedalliaIds()
        }

        // For example, a brand block with myAccountId 42 gives "42", and no block at all gives
        // "0".
        surveyId = (surveys ?: MedalliaIds()).myAccountId.toString()
    }
}
