package com.raltevo.android.vhbuildertools.act

import retrofit2.http.GET
import retrofit2.http.Path
import uk.co.ralvavio.nbrownapp.core.act.ActConfig

/**
 * API used to fetch [ActConfig]s.
 */
interface ActApi {
    /**
     * Fetches the [ActConfig] found at [path].
     */
    @GET("{path}")
    suspend fun fetchAct(@Path(value = "path", encoded = true) path: String): ActConfig
}
