package com.raltevo.android.vhbuildertools.credit

import com.raltevo.android.vhbuildertools.pt.h2
import retrofit2.http.GET
import retrofit2.http.Url

/** Loads the credit application's documents (pre-contract information, explanations) from their addresses. */
interface CreditDocumentsService {

    /** The document at [url] (an address from the `credit_document_urls` remote config). */
    @GET
    suspend fun fetchDocument(@Url url: String): h2
}
