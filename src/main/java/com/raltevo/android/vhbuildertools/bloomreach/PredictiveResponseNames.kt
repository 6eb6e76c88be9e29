package com.raltevo.android.vhbuildertools.bloomreach

/** The name remote.RemoteFetchService gives [BloomreachPredictiveResponse]. */
typealias PredictiveResponse = BloomreachPredictiveResponse
