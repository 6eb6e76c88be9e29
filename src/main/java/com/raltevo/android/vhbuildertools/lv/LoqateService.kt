package com.raltevo.android.vhbuildertools.lv

import com.raltevo.android.vhbuildertools.yu.o
import com.raltevo.android.vhbuildertools.yu.t
import uk.co.ralvavio.nbrownapp.core.addresslookup.Address
import uk.co.ralvavio.nbrownapp.core.addresslookup.GenericSearchResult
import uk.co.ralvavio.nbrownapp.core.addresslookup.LoqateWrapper

interface LoqateService {
    /**
     * Free-text search, limited to one country and at most limit results.
     */
    @o("/Capture/Interactive/Find/v1.10/json3.ws")
    suspend fun findByText(
        @t("Text") text: String,
        @t("Countries") country: String,
        @t("Limit") limit: Int
    ): LoqateWrapper<GenericSearchResult>

    /**
     * Lists the entries inside a container returned by an earlier search.
     */
    @o("/Capture/Interactive/Find/v1.10/json3.ws")
    suspend fun findInContainer(
        @t("Container") id: String,
        @t("Countries") country: String,
        @t("Limit") limit: Int
    ): LoqateWrapper<GenericSearchResult>

    /**
     * Returns the full address details for an address result's id.
     */
    @o("/Capture/Interactive/Retrieve/v1.00/json3.ws")
    suspend fun retrieveAddress(
        @t("Id") id: String
    ): LoqateWrapper<Address>
}
