package com.raltevo.android.vhbuildertools.network2

import com.raltevo.android.vhbuildertools.pt.h2
import com.raltevo.android.vhbuildertools.vu.k
import com.raltevo.android.vhbuildertools.yu.f
import com.raltevo.android.vhbuildertools.yu.i
import com.raltevo.android.vhbuildertools.yu.t

interface ParcelShopApi {

    /**
     * Both lookups share the parcelshops path and differ only in how the location is given:
     * longitude and latitude here, countryCode and postcode below. The coordinates are strings, so
     * the caller decides their formatting. The apikey travels as a header.
     */
    @f("parcelshops")
    fun getParcelShopsByLocation(
        @t("services") services: String,
        @t("locationTypes") locationTypes: String,
        @t("maxResult") maxResult: Int,
        @t("longitude") longitude: String,
        @t("latitude") latitude: String,
        @i("apikey") apiKey: String
    ): k<h2>

    @f("parcelshops")
    fun getParcelShopsByPostcode(
        @t("services") services: String,
        @t("locationTypes") locationTypes: String,
        @t("maxResult") maxResult: Int,
        @t("countryCode") countryCode: String,
        @t("postcode") postcode: String,
        @i("apikey") apiKey: String
    ): k<h2>
}
