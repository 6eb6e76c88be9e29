package com.raltevo.android.vhbuildertools.remote

import com.raltevo.android.vhbuildertools.bloomreach.PredictiveResponse
import com.raltevo.android.vhbuildertools.vu.k
import com.raltevo.android.vhbuildertools.yu.f
import com.raltevo.android.vhbuildertools.yu.y

/**
 * Fetches a [PredictiveResponse] from the given full URL.
 */
interface RemoteFetchService {
    /**
     * The url argument is used as the whole request address, so callers must pass a complete URL.
     */
    @f
    fun fetchFromUrl(@y url: String): k<PredictiveResponse>
}
