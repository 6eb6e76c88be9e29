package com.raltevo.android.vhbuildertools.act

import com.raltevo.android.vhbuildertools.yu.f
import com.raltevo.android.vhbuildertools.yu.s
import uk.co.ralvavio.nbrownapp.core.act.ActConfig

/**
 * API used to fetch [ActConfig]s.
 */
interface ActApi {
    /**
     * Fetches the [ActConfig] found at [path].
     */
    @f("{path}")
    suspend fun fetchAct(@s(value = "path", encoded = true) path: String): ActConfig
}
