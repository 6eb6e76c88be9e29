package com.raltevo.android.vhbuildertools.config

import com.raltevo.android.vhbuildertools.addressformat.AddressFormat
import com.raltevo.android.vhbuildertools.brand.Brand
import com.raltevo.android.vhbuildertools.brand.FeatureFlags as BrandFlags

/** What the app knows of the brand it was built for, as the loyalty and checkout screens ask it. */
object FeatureFlags {

    /** This build's brand code ([BrandName.value]). */
    @JvmStatic
    fun brandName(): String = BrandFlags.brand().brandName()

    /** The code of [holder]'s brand ([BrandName.id]). */
    @JvmStatic
    fun currentBrandId(holder: AppFeatureHolder): String = holder.brand.code

    /** The name of [holder]'s brand's loyalty programme ("Perks", "Rewards"); empty without one. */
    @JvmStatic
    fun getProgramName(holder: AppFeatureHolder): String = BrandFlags.getSecondaryName(holder.brand)

    /** What a customer account of [holder]'s brand is called ("Simply Be account"). */
    @JvmStatic
    fun getAccountName(holder: AppFeatureHolder): String = "${BrandFlags.getBrandName(holder.brand)} account"

    /**
     * The postal format of this build's addresses: Irish for the Oxendales brand (whose address lookups are
     * restricted to Ireland, see [com.raltevo.android.vhbuildertools.lv.AddressLookupRepository]), UK otherwise.
     */
    @JvmStatic
    fun addressFormat(): AddressFormat =
        if (BrandFlags.brand() == Brand.OXENDALES) AddressFormat.IRISH else AddressFormat.UK

    /**
     * The card scheme a card authorisation names when the payment session holds no card request
     * (checkout.BinValidationCallback). GUESSED: Visa, the first scheme the card form recognises.
     */
    @JvmStatic
    fun defaultScheme(): String = com.raltevo.android.vhbuildertools.cardtype.CardType.VISA.getCode()
}
